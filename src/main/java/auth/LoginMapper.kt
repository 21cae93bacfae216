/*
 * Maps a login response DTO into the LoggedInLogin model, handing each nested object to its own
 * mapper, and then reduces that model to a UserLoggedIn carrying a User. Nested parts absent from
 * the response stay null in the first step, and the second step fills defaults when the account is
 * missing.
 */
package auth

import account.UserLoggedIn
import account.ErrorCode
import account.toDigest
import account.toToken
import com.jaldavex.login.api.LoginResponseDto
import com.jaldavex.sdk.secure.ProtectedPropertyJson
import com.jaldavex.user.domain.user.User
import account.toRegulationToken

fun LoginResponseDto.toLoggedInLogin(): LoggedInLogin {
    return LoggedInLogin(
        id = id,
        status = toLoginStatus(status),
        createdAt = createdAt,
        failedInfo = failedInfo?.toLoginFailedInfo(),
        clientInfo = clientInfo?.toClientInfo(),
        login = login,
        fingerprint = fingerprint,
        account = account?.toAccountModel(),
        token = token?.toToken(),
        twoFaChallengeUrl = twoFaChallengeUrl,
        digests = digests?.map { it.toDigest() },
        accessToken = accessToken,
        regulationToken = regulationToken?.toRegulationToken()
    )
}

/**
 * Compares exactly with each enum value; a null or unrecognised status falls back to FAILED.
 */
private fun toLoginStatus(status: String?) = ValidationStatus.values().find { it.value == status } ?: ValidationStatus.FAILED

/**
 * Without an account, the User gets id 0, an empty username, currency and segment, and
 * unrestricted access. The email is always wrapped as null, and registerCode is always OK.
 */
fun LoggedInLogin.toUserLogin(): UserLoggedIn {
    return UserLoggedIn(
        User(
            userId = account?.accountId?.toLong() ?: 0,
            username = ProtectedPropertyJson(account?.login ?: ""),
            email = ProtectedPropertyJson(null),
            firstName = account?.firstname,
            currency = account?.currency ?: "",
            segment = account?.segment ?: "",
            isRestrictedAccess = account?.isRestrictedAccess ?: false,
            registerCode = ErrorCode.OK
        )
    )
}
