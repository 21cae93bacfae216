/*
 * Domain result holding an optional legal authentication outcome, null by default.
 */
package app.iban

import com.jaldavex.user.domain.user.LegalAuthenticationResult

data class AccountRegulationResponse(
        val legalAuth: LegalAuthenticationResult? = null
)
