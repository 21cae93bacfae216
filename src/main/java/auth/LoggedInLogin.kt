package auth

import com.jaldavex.login.model.AccountModel
import com.jaldavex.login.model.ClientInfo
import com.jaldavex.login.model.LoginFailedInfo
import com.jaldavex.user.domain.user.Digest
import com.jaldavex.user.domain.user.Token
import com.jaldavex.user.regulation.RegulationToken
import java.util.Date

/**
 * A login answered by the server, whatever its status; the logged-out outcome is Idle.
 */
data class LoggedInLogin(
    val id: String,
    val status: ValidationStatus,
    val createdAt: Date?,
    val failedInfo: LoginFailedInfo?,
    val clientInfo: ClientInfo?,
    val login: String,
    val fingerprint: String?,
    val account: AccountModel?,
    val token: Token?,
    val twoFaChallengeUrl: String?,
    val digests: List<Digest>?,
    val accessToken: String?,
    val regulationToken: RegulationToken?
) : LoginOutcome()
