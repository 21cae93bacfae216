/*
 * Creates a BankAccountTokenApi service from the account Retrofit and exposes its token request,
 * mapping each raw response to a domain BankAccountToken.
 */
package app.documents

import app.identity.verification.BankAccountToken
import app.identity.verification.toBankAccountToken
import io.reactivex.Single
import retrofit2.Retrofit

/**
 * API for the bank-account-token endpoint.
 */
class BankAccountApiClient(accountRetrofit: Retrofit) {

    private val service = accountRetrofit.create(BankAccountTokenApi::class.java)

    fun getBankAccountToken(): Single<BankAccountToken> =
        service.getBankAccountToken().map { it.toBankAccountToken() }
}
