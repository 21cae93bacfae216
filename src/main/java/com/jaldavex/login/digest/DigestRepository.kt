/*
 * Posts digest responses for a login id through a Retrofit-created DigestService, after mapping
 * them with DigestValidationRequestMapper, and turns the reply into a LoggedInLogin.
 */
package com.jaldavex.login.digest

import auth.AccountUpdateState
import auth.toLoggedInLogin
import auth.LoggedInLogin
import io.reactivex.Single
import retrofit2.Retrofit

class DigestRepository(retrofitClient: Retrofit) {

    /**
     * The service is created once for each repository instance.
     */
    private val digestService: DigestService = retrofitClient.create(DigestService::class.java)

    fun validateDigest(loginId: String, list: List<AccountUpdateState>): Single<LoggedInLogin> =
        digestService.postDigests(loginId, DigestValidationRequestMapper.toValidationRequests(list))
            .map { it.toLoggedInLogin() }
}
