/*
 * Domain form of the legal context returned by the API.
 */
package legal

import com.jaldavex.user.legal.RealityCheckLegalSetting

data class LegalContext(
    val regulatorId: Regulator,
    val userRealityCheckLegalSetting: RealityCheckLegalSetting?
)
