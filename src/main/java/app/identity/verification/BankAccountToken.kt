package app.identity.verification

/**
 * The user's bank account as the account service holds it: its IBAN.
 */
data class BankAccountToken(val iban: String)
