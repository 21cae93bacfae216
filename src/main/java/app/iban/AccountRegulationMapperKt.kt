/*
 * Converts an AccountRegulation into its DTO, passing its IBAN and then its token.
 */
package app.iban

import com.jaldavex.iban.api.AccountRegulationDto

internal fun AccountRegulation.toDto(): AccountRegulationDto {
    return AccountRegulationDto(
            this.iban,
            this.token
    )
}
