/*
 * Copies detail.iban from the DTO into a BankAccountToken.
 */
package app.identity.verification

import com.jaldavex.documents.api.BankAccountTokenDto

fun BankAccountTokenDto.toBankAccountToken(): BankAccountToken {
    return BankAccountToken(detail.iban)
}
