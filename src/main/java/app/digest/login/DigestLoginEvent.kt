package app.digest.login

import app.common.listener.ActionListener
import com.jaldavex.login.digest.DigestBirthdateListener
import com.jaldavex.login.digest.TncListener
import com.jaldavex.user.domain.user.Digest

/**
 * Each event carries the data for its step together with the listener to call for that step.
 */
sealed class DigestLoginEvent {
    data class Birthdate(val digestBirthdateListener: DigestBirthdateListener) : DigestLoginEvent()
    data class Limits(val limits: Digest.Limits, val digestLoginLimitsListener: ActionListener) : DigestLoginEvent()
    data class TnC(val newTnCDetails: String, val tncListener: TncListener) : DigestLoginEvent()
}
