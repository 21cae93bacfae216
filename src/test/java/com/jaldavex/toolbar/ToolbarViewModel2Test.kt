/*
 * Builds the toolbar view model from real session, balance, bet-settings and notification objects
 * wired to a shared StandInBackend. An interceptor answers the message and bonus count endpoints
 * itself. The test checks the first emitted state while logged out, then sets a logged-in session
 * on the shared session manager. It then polls the emitted view states until one shows the balance
 * and a non-zero user badge. Three fixed Observables passed to the constructor supply further
 * values seen in the badge counts.
 */
package com.jaldavex.toolbar

import account.ErrorCode
import account.UserLoggedIn
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.bonus.BonusApiClient
import app.bonus.BonusRepository
import app.di.modules.BetsSettingsApiClient
import app.di.modules.BetsSettingsStore
import app.format.CurrencyStore
import app.session.LoginStateStore
import app.ui2.SystemWrapper
import backend.server.StandInBackend
import balance2.BalanceApiClient
import balance2.BalanceManager
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.sdk.secure.ProtectedPropertyJson
import com.jaldavex.sdk.storage.SharedPrefsStore
import com.jaldavex.toolbar.JaldavexToolbar.ButtonState.ENABLED
import com.jaldavex.user.UserSessionManager
import com.jaldavex.user.domain.user.User
import io.reactivex.Observable
import io.reactivex.observers.TestObserver
import notification.NotificationCountCache
import notification.NotificationManager2
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The top bar's state through the app's session, balance, bet settings and notification managers,
 * against the stand-in back end (the message and gift counts answered here).
 */
@RunWith(RobolectricTestRunner::class)
class ToolbarViewModel2Test {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    /**
     * Matches on the path's suffix; any other request goes on to the back end unchanged.
     */
    private val counts = Interceptor { chain ->
        val path = chain.request().url.encodedPath
        // Three paths are answered here: message count 4, opt-in bonus count 1, and an empty
        // opt-in list.
        val answer = when {
            path.endsWith("v1/me/messages/count") -> """{"newMessagesCount":4}"""
            path.endsWith("v1/me/bonuses/optin/count") -> "1"
            path.endsWith("v1/me/bonuses/optin") -> "[]"
            else -> null
        }
        // A 200 with the chosen body is built locally when a path matched; otherwise the call
        // proceeds.
        answer?.let {
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(it.toResponseBody("application/json".toMediaType())).build()
        } ?: chain.proceed(chain.request())
    }
    /**
     * Every API client below shares this one logged-in Retrofit and so the same interceptor.
     */
    private val retrofit = backend.loggedIn(counts)
    private val clock = SystemWrapper()
    /**
     * The app lifecycle observer is moved to started by a throwaway owner, so the managers that
     * take it see a started app.
     */
    private val app = AppLifecycleObserver().also { observer ->
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread check a LifecycleRegistry normally enforces.
            val registry = LifecycleRegistry.createUnsafe(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.addObserver(observer)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }
    /**
     * One session manager is shared by settings, balance, notifications and the view model, so
     * setSession below reaches them all.
     */
    private val session = UserSessionManager(CurrencyStore(), backend.tokens())
    private val settings = BetsSettingsStore(app, BetsSettingsApiClient(retrofit), clock, session)
    private val viewModel = ToolbarViewModel2(
        session,
        BalanceManager(session, settings, BalanceApiClient(retrofit, clock), app),
        settings,
        Observable.just(2),
        Observable.just(3),
        Observable.just(true),
        LoginStateStore(SharedPrefsStore(RuntimeEnvironment.getApplication())),
        NotificationManager2(NotificationCountCache(retrofit, clock), BonusRepository(BonusApiClient(retrofit, clock)), session, app),
        BackPressHandler { false }
    )

    /**
     * Polls up to 750 times, 20 ms apart, about 15 seconds. It returns the latest recorded state
     * once that state passes check; earlier states are never tested.
     */
    private fun TestObserver<JaldavexToolbarViewState>.awaitState(check: (JaldavexToolbarViewState) -> Boolean): JaldavexToolbarViewState {
        repeat(750) {
            values().lastOrNull()?.takeIf(check)?.let { return it }
            Thread.sleep(20)
        }
        // Fails with the last state seen, or null if none came.
        error("no such state; last: ${values().lastOrNull()}")
    }

    @Test
    fun loggedOutTheBarOffersLoginAndLoggedInItShowsTheBalanceAndTheBadgeCounts() {
        // Enables the balance, user and my-bets areas so their parts of the state are filled.
        viewModel.setToolbarConfiguration(
            JaldavexToolbarConfiguration(JaldavexToolbar.LeftIconType.LOGO, balanceState = ENABLED, userState = ENABLED, myBetsState = ENABLED)
        )
        val states = viewModel.observeViewStates().test()

        // A check of true takes whatever state is last at the first poll, the logged-out one.
        val loggedOut = states.awaitState { true }
        assertTrue(loggedOut.loginButtonVisible && loggedOut.registerButtonVisible)
        assertFalse(loggedOut.isBalanceVisible || loggedOut.userBadgeVisible || loggedOut.leftIconClickable)

        // Logs in by setting the session directly, without a login call.
        session.setSession(UserLoggedIn(User(7L, ProtectedPropertyJson("tester"), ProtectedPropertyJson(null), "Tester", "EUR", false, "", ErrorCode.OK)))
        val loggedIn = states.awaitState { it.isBalanceVisible && it.userBadgeCount > 0 }
        // The balance comes from the back end through BalanceApiClient and is compared with zero
        // tolerance.
        assertEquals(100.0, loggedIn.balance!!, 0.0)
        // Traced: 4 new messages and 1 opt-in bonus from the interceptor, plus 3 from the second
        // fixed Observable.
        assertEquals(4 + 1 + 3, loggedIn.userBadgeCount)
        assertTrue(loggedIn.userBadgeClickable && loggedIn.myBetsBadgeVisible)
        // Traced from the first fixed Observable, which emits 2.
        assertEquals(2, loggedIn.myBetsBadgeCount)
        assertFalse(loggedIn.loginButtonVisible)
    }
}
