/*
 * Hands bank account token requests straight to BankAccountApiClient, adding no caching or mapping
 * of its own.
 */
package app.documents

import app.identity.verification.BankAccountToken
import io.reactivex.Single

/**
 * Repository for the bank-account-token endpoint.
 */
class BankAccountRepository(private val apiClient: BankAccountApiClient) {

    fun getBankAccountToken(): Single<BankAccountToken> =
        apiClient.getBankAccountToken()
}
