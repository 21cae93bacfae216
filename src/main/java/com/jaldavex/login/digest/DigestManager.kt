/*
 * Holds the pending digest list for the login flow and publishes where that flow stands as a
 * DigestState stream. The state starts at NoDigest and goes back to NoDigest on each logged-in
 * emission from the session manager. setDigests moves it to DigestsSet, markDigestValidating to
 * Reset, and a validation answer with no digests left to Handled. validateDigests sends the
 * responses through LoginManager; when the server still returns digests, they are stored so
 * getDigests returns the latest server list.
 */
package com.jaldavex.login.digest

import auth.AccountUpdateState
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.user.UserSessionManager
import com.jaldavex.user.domain.user.Digest
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.net.ssl.SSLException
import app.login.LoginManager

class DigestManager(private val loginManager: LoginManager, private val userManager: UserSessionManager) {

    private val digestStateRelay: BehaviorSubject<DigestState> = BehaviorSubject.createDefault<DigestState>(DigestState.NoDigest)
    /**
     * The states are singleton objects, so repeats are dropped: two setDigests calls in a row give
     * observers a single DigestsSet.
     */
    val digestStateObservable: Observable<DigestState> = digestStateRelay.distinctUntilChanged()

    private var digests: List<Digest> = emptyList()

    init {
        // Every emission of observeLoggedIn, whatever its value, resets the state to NoDigest; the
        // stored digest list is left unchanged.
        userManager.observeLoggedIn().subscribe { digestStateRelay.onNext(DigestState.NoDigest) }.discardDisposable()
    }

    private fun markDigestHandled() {
        digestStateRelay.onNext(DigestState.Handled)
    }

    fun markDigestValidating() {
        digestStateRelay.onNext(DigestState.Reset)
    }

    fun getDigests(): List<Digest> = digests

    /**
     * Call the API to validate the [digestResponses]
     *
     * @return [HandlingDigestState.Validate] when no digest is left to validate,
     * else [HandlingDigestState.DigestToValidate] with the digests still to validate
     */
    fun validateDigests(digestResponses: List<AccountUpdateState>): Single<HandlingDigestState> {
        return loginManager
            .validateDigest(digestResponses)
            // Retries once on SSL errors
            .retry { count, error -> count <= 1 && error is SSLException }
            .map { login ->
                if (login.digests.isNullOrEmpty()) {
                    markDigestHandled()
                    HandlingDigestState.Validate
                } else {
                    // The stored list and the DigestsSet state change before the caller receives
                    // DigestToValidate.
                    setDigests(login.digests)
                    HandlingDigestState.DigestToValidate(login.digests)
                }
            }
    }

    /**
     * Restore the login credentials when the digest is handled
     */
    fun completeDigest() {
        loginManager.restoreCredentials()
    }

    fun setDigests(digests: List<Digest>) {
        this.digests = digests
        digestStateRelay.onNext(DigestState.DigestsSet)
    }

    sealed class DigestState {
        object Handled : DigestState()
        object NoDigest : DigestState()
        object Reset : DigestState()
        object DigestsSet : DigestState()

    }

    sealed class HandlingDigestState {
        object Validate : HandlingDigestState()
        class DigestToValidate(val digests: List<Digest>) : HandlingDigestState()
    }
}
