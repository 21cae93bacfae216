/*
 * Document kinds: identity, two address variants, and bank accounts as IBAN or RIB.
 */
package app.identity.verification;

public enum DocumentType2 {
    IDENTITY,
    PROOF_OF_ADDRESS,
    ADDRESS_VERIFICATION,
    BANK_ACCOUNT_IBAN,
    BANK_ACCOUNT_RIB
}
