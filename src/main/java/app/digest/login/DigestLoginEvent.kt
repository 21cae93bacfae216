/*
 * Closed set of digest login events; each variant carries the listener that handles it, and the
 * limits and terms variants also carry their data, so a when over them can be exhaustive.
 */
package app.digest.login

import app.common.listener.ActionListener
import com.jaldavex.login.digest.DigestBirthdateListener
import com.jaldavex.login.digest.TncListener
import com.jaldavex.user.domain.user.Digest

sealed class DigestLoginEvent {
    data class BirthdateEvent(val digestBirthdateListener: DigestBirthdateListener) : DigestLoginEvent()
    data class LimitsEvent(val limits: Digest.Limits, val digestLoginLimitsListener: ActionListener) : DigestLoginEvent()
    data class TncEvent(val tncDetails: String, val tncListener: TncListener) : DigestLoginEvent()
}
