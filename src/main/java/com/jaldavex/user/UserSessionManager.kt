/*
 * Tracks whether the user is anonymous or logged in and publishes every change through relays.
 * setSession and logout write to a BehaviorRelay that starts as AnonymousStatus, and the getters
 * and observers read from it. Two separate PublishRelays carry "before logout" signals and close
 * requests. The admin flag follows the JWT auth state stream from the moment the manager is
 * constructed.
 */
package com.jaldavex.user

import account.EmptyBase
import account.UserLoggedIn
import account.AnonymousStatus
import app.auth2.JwtTokenRepository
import app.format.CurrencyStore
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.user.domain.user.Token
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class UserSessionManager(
    private val currencyManager: CurrencyStore,
    jwtApiClient: JwtTokenRepository
) {

    /**
     * Set by the auth state stream; isUserAdmin instead reads the logged-in user's
     * isRestrictedAccess flag.
     */
    var isAdmin = false

    /**
     * New subscribers receive the current session at once, starting with AnonymousStatus.
     */
    private val sessionRelay: BehaviorRelay<EmptyBase> = BehaviorRelay.createDefault(AnonymousStatus)
    private val actionRelay: PublishRelay<Unit> = PublishRelay.create()
    private val beforeLogoutSubject: PublishRelay<Unit> = PublishRelay.create()

    /**
     * Signals a logout about to start.
     */
    val beforeLogoutRelay: Observable<Unit> = beforeLogoutSubject

    /**
     * Login and logout transitions, without the currency refresh of observeLoggedIn.
     */
    val loggedRelay: Observable<Boolean>
        get() = sessionRelay.map { it is UserLoggedIn }.distinctUntilChanged()

    /**
     * The subscription's disposable is not kept, so nothing here ever ends it.
     */
    init {
        jwtApiClient.getAuthState()
            .subscribe {
                isAdmin = it
            }.discardDisposable()
    }

    fun getSession(): EmptyBase {
        // The relay has a default value, so the fallback only applies if that value is somehow
        // null.
        return sessionRelay.value ?: AnonymousStatus
    }

    val currentSession: EmptyBase
        get() = getSession()

    fun getUserLoggedIn(): UserLoggedIn? =
        getSession() as? UserLoggedIn

    val userLoggedIn: UserLoggedIn?
        @JvmName("userLoggedIn") get() = getUserLoggedIn()

    val currentLoggedInSession: UserLoggedIn?
        get() = getUserLoggedIn()

    fun setSession(session: EmptyBase) {
        sessionRelay.accept(session)
    }

    /**
     * The currency is reset for each subscriber on every change, including the first emission. For
     * example, anonymous, then login A, then login B emits false and then true; the switch to B
     * emits nothing.
     */
    fun observeLoggedIn(): Observable<Boolean> {
        return sessionRelay.map { it is UserLoggedIn }
            .distinctUntilChanged()
            // The currency depends on the user account, so it is refreshed on login and logout
            .doOnNext { currencyManager.resetCurrency() }
    }

    fun observeActions(): Observable<Unit> {
        return actionRelay
    }

    fun observeSession(): Observable<EmptyBase> {
        return sessionRelay
    }

    fun isUserAdmin(): Boolean {
        // False when the session is anonymous or the user is null.
        return getUserLoggedIn()?.user?.isRestrictedAccess ?: false
    }

    fun isLoggedIn(): Boolean = when (getSession()) {
        is UserLoggedIn -> true
        else -> false
    }

    val isLoggedIn: Boolean
        @JvmName("loggedIn") get() = isLoggedIn()

    val isUserLogged: Boolean
        get() = isLoggedIn()

    /**
     * This only switches the session; to notify beforeLogoutRelay listeners, call onBeforeLogout
     * separately first.
     */
    fun logout() = sessionRelay.accept(AnonymousStatus)

    fun onBeforeLogout() = beforeLogoutSubject.accept(Unit)

    /**
     * Delivered to subscribers of observeActions.
     */
    fun requestClose() = actionRelay.accept(Unit)

    fun onTokenChanged(tokenUpdated: Token?) {
    }
}
