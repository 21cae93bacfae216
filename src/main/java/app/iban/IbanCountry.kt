/*
 * Value type for an IBAN country: code, name and a length, compared by value.
 */
package app.iban

data class IbanCountry(
        val countryCode: String,
        val countryName: String,
        val length: Int
)
