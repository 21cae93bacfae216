/*
 * Holds an IBAN string paired with a token that may be null.
 */
package app.iban

data class AccountRegulation(
        val iban: String,
        val token: String?
)
