/*
 * Copies the three API fields one-to-one into the domain IbanCountry, with no validation.
 */
package app.iban

import com.jaldavex.iban.api.IbanCountryDto

internal fun IbanCountryDto.toDomain(): IbanCountry {
    return IbanCountry(
            countryCode = this.countryCode,
            countryName = this.countryName,
            length = this.length
    )
}
