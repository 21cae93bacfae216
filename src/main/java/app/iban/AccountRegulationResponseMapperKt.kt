/*
 * Converts the API response into the domain type; a missing legal authentication stays null and is
 * not mapped.
 */
package app.iban

import account.toLegalAuthenticationResult
import com.jaldavex.iban.api.AccountRegulationResponseDto

internal fun AccountRegulationResponseDto.toDomain(): AccountRegulationResponse {
    return AccountRegulationResponse(
            this.legalAuth?.toLegalAuthenticationResult()
    )
}
