/*
 * Robolectric tests of BettingSlipActivityViewModel, built over a Slip wired to the class-rule
 * backend. The first test holds the bet request at an OkHttp interceptor until a latch is
 * released. This lets the view model be checked both while placement is ONGOING and after it ends.
 * A TestScheduler installed as the computation scheduler moves timed steps only when the test
 * advances it. The other tests drive a hand-made LifecycleRegistry to check when the
 * NavigationLockManager is locked and released, and that one session set twice closes the sheet
 * once.
 */
package com.jaldavex.galsavex

import account.ErrorCode
import account.UserLoggedIn
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.betting.Bet
import backend.server.StandInBackend
import com.jaldavex.galsavex.BettingSlipActivityViewEffect.CloseBottomSheet
import com.jaldavex.galsavex.BettingSlipActivityViewEffect.DisableBottomSheetDragging
import com.jaldavex.galsavex.BettingSlipActivityViewEffect.EnableBottomSheetDragging
import com.jaldavex.galsavex.BettingSlipActivityViewEffect.SetupToolbar
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.sdk.navigation.NavigationLockManager
import com.jaldavex.sdk.secure.ProtectedPropertyJson
import com.jaldavex.toolbar.JaldavexToolbar.ButtonState
import com.jaldavex.toolbar.JaldavexToolbar.LeftIconType
import com.jaldavex.user.domain.user.User
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The slip's sheet: locked while a bet is being placed, closed by refresh otherwise, and closed for a restricted account. */
@RunWith(RobolectricTestRunner::class)
class BettingSlipActivityViewModelTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    /**
     * Handed out as the computation scheduler in viewModel(), so anything timed there runs only
     * inside advanceTimeBy.
     */
    private val clock = TestScheduler()
    /**
     * Released once by the first test. The interceptor blocks bet requests on it for at most 5
     * seconds, so the call still goes on if nothing counts down.
     */
    private val answer = CountDownLatch(1)
    /**
     * Built lazily on first use. The interceptor runs on the thread making the call (io in the
     * first test), so waiting there leaves the test thread free.
     */
    private val slip by lazy {
        Slip(backend, RuntimeEnvironment.getApplication(), Interceptor { chain ->
            if (chain.request().url.encodedPath.endsWith("v4/bets")) answer.await(5, TimeUnit.SECONDS)
            chain.proceed(chain.request())
        })
    }
    private val locks = NavigationLockManager()

    /**
     * The handler is set before the view model is built, so even a computation scheduler it takes
     * in its constructor is the test clock.
     */
    private fun viewModel(): BettingSlipActivityViewModel {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        return BettingSlipActivityViewModel(RuntimeEnvironment.getApplication(), slip.session, locks, slip.manager)
    }

    /**
     * Expected SetupToolbar effect with one state shared by the balance, user and my-bets buttons,
     * compared against emitted effects with assertValues.
     */
    private fun toolbar(icon: LeftIconType, state: ButtonState) =
        SetupToolbar(com.jaldavex.toolbar.JaldavexToolbarConfiguration(icon = icon, balanceState = state, userState = state, myBetsState = state))

    /**
     * Removes the computation handler so the test clock does not reach the next test.
     */
    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun `while a bet is placed the sheet and toolbar are locked and refresh keeps the sheet, after it they are free and refresh closes`() {
        val viewModel = viewModel()
        val effects = viewModel.getStateProvider().viewEffects.test()
        // Subscribed on io so the test thread can go on while the interceptor holds the request.
        val placing = slip.manager.placeBets2(listOf(Bet(listOf(Selection(id = 90011, isLive = false, odds = 2.1)), amount = 1.0, isFreebet = false)))
            .subscribeOn(Schedulers.io()).test()
        // Polls every 10 ms until the manager reports ONGOING; checking earlier would see
        // placement not yet started.
        while (slip.manager.getPlacedBetStatus() != placebet.PlaceBetStatus.ONGOING) Thread.sleep(10)

        // 300 ms lets the view model's timed handling of the status run. The close request that
        // follows meets an ongoing bet and must keep the sheet open.
        clock.advanceTimeBy(300, TimeUnit.MILLISECONDS)
        viewModel.closeIfNotOngoing()
        // Lets the request reach the backend; awaitTerminalEvent then waits until placement has
        // finished.
        answer.countDown()
        placing.awaitTerminalEvent()
        clock.advanceTimeBy(300, TimeUnit.MILLISECONDS)
        viewModel.closeIfNotOngoing()
        // Runs what was posted to the main looper so the effects arrive before they are asserted.
        shadowOf(Looper.getMainLooper()).idle()

        // Lock pair while ongoing, unlock pair after, then exactly one CloseBottomSheet, which can
        // come only from the second close request.
        effects.assertValues(
            DisableBottomSheetDragging, toolbar(LeftIconType.NONE, ButtonState.DISABLED),
            EnableBottomSheetDragging, toolbar(LeftIconType.CLOSE, ButtonState.ENABLED),
            CloseBottomSheet,
        )
    }

    @Test
    fun `navigation is locked while the sheet is paused, and a restricted account closes it once`() {
        val viewModel = viewModel()
        val effects = viewModel.getStateProvider().viewEffects.test()
        val screen = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        // The view model must be a LifecycleObserver, which it is here since addObserver takes it.
        screen.lifecycle.addObserver(viewModel)

        screen.registry.currentState = Lifecycle.State.RESUMED
        assertFalse(locks.isLocked)
        // RESUMED to STARTED dispatches ON_PAUSE, which takes the lock; going back dispatches
        // ON_RESUME, which releases it.
        screen.registry.currentState = Lifecycle.State.STARTED
        assertTrue(locks.isLocked)
        screen.registry.currentState = Lifecycle.State.RESUMED
        assertFalse(locks.isLocked)

        // The same logged-in user is set twice. A single close is expected, so the repeat must not
        // close again.
        repeat(2) {
            slip.session.setSession(UserLoggedIn(User(7L, ProtectedPropertyJson("tester"), ProtectedPropertyJson(null), "Tester", "EUR", true, "", ErrorCode.OK)))
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Comparing the whole list also shows that the lifecycle changes above emitted no effect.
        assertEquals(listOf(CloseBottomSheet), effects.values())
    }

    @Test
    fun `navigation is free again once the sheet is closed, paused and destroyed without resuming`() {
        val store = ViewModelStore()
        // The factory ignores modelClass and returns viewModel(). The unchecked cast holds only
        // because BettingSlipActivityViewModel is the one class requested. Going through a store
        // makes clear() call onCleared.
        val viewModel = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel() as T
        }).get(BettingSlipActivityViewModel::class.java)
        val screen = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        screen.lifecycle.addObserver(viewModel)
        screen.registry.currentState = Lifecycle.State.RESUMED

        // Moving from RESUMED straight to DESTROYED dispatches ON_PAUSE, ON_STOP and ON_DESTROY in
        // order, so the lock is taken and never released by a resume. Clearing the store must then
        // free it.
        screen.registry.currentState = Lifecycle.State.DESTROYED
        store.clear()
        assertFalse(locks.isLocked)
    }
}
