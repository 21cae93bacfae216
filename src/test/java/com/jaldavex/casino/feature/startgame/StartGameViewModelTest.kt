/*
 * Drives StartGameViewModel as an observer of a hand-made LifecycleOwner and checks the page it
 * builds and the effects that lifecycle steps cause. Both tests wire the same graph: a logged-in
 * Retrofit from StandInBackend, a UserSessionManager, a BalanceManager over the bets-settings
 * store and balance client, and a CasinoGameRepository. Each then creates the view model from a
 * REAL-mode bundle for the first lobby game. The first test steps RESUMED, STARTED, RESUMED,
 * setting started in between, then closes. The second only closes and reads the balance.
 */
package com.jaldavex.casino.feature.startgame

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import app.casino.CasinoApiClient
import app.casino.CasinoGameRepository
import app.di.modules.BetsSettingsApiClient
import app.di.modules.BetsSettingsStore
import app.format.CurrencyStore
import app.gamemode.GameMode
import app.ui2.SystemWrapper
import backend.server.StandInBackend
import balance2.BalanceApiClient
import balance2.BalanceManager
import casino.analytics.CasinoTracker
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.user.UserSessionManager
import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The game screen's view model over the screen's lifecycle: on start the studio's script from the
 * stand-in back end goes into the page with the start call; a started real-money game is paused
 * and resumed with the screen; close ends the screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartGameViewModelTest {

    /**
     * A JUnit class rule, so one back end is shared by both tests.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    @Test
    fun `the game page loads the studio script and a real game pauses and resumes with the screen`() {
        val retrofit = backend.loggedIn()
        val users = UserSessionManager(CurrencyStore(), backend.tokens())
        // One AppLifecycleObserver is passed to both the settings store and the BalanceManager.
        val lifecycle = AppLifecycleObserver()
        val balance = BalanceManager(
            users, BetsSettingsStore(lifecycle, BetsSettingsApiClient(retrofit), SystemWrapper(), users),
            BalanceApiClient(retrofit, SystemWrapper()), lifecycle,
        )
        // This repository's trailing lambda returns true, where the lobby and dialog tests pass
        // one that returns false.
        val repository = CasinoGameRepository(CasinoApiClient(retrofit, retrofit, users)) { true }
        val game = repository.loadSelections().blockingGet().first().games.first()
        val arguments = StartGameViewModel.createBundle(game, GameMode.REAL)
        val viewModel = StartGameViewModel(
            RuntimeEnvironment.getApplication(), SavedStateHandle(arguments.keySet().associateWith { arguments.get(it) }),
            CasinoTracker(emptySet()), repository, balance, Completable.never(), SystemWrapper(),
        )
        val effects = viewModel.getStateProvider().viewEffects.test()
        // A minimal LifecycleOwner whose registry the test moves by hand. Once the view model is
        // added as an observer, it receives each lifecycle event.
        val screen = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        screen.registry.addObserver(viewModel)

        // Going from INITIALIZED to RESUMED sends ON_CREATE, ON_START and ON_RESUME. started is
        // still false here, and the expected effects begin only with PauseGame.
        screen.registry.currentState = Lifecycle.State.RESUMED
        // started is set by hand before the step down, so the pause and resume apply to a started
        // game.
        viewModel.started = true
        // RESUMED to STARTED sends ON_PAUSE, which gives PauseGame. The step back to RESUMED sends
        // ON_RESUME, which gives ResumeGame.
        screen.registry.currentState = Lifecycle.State.STARTED
        screen.registry.currentState = Lifecycle.State.RESUMED
        viewModel.onCloseClicked()
        shadowOf(Looper.getMainLooper()).idle()

        // data is the page's HTML. It must contain the studio's script tag ending in
        // casino/roulette.js.
        assertEquals(true, viewModel.getState().data.contains("casino/roulette.js></script>"))
        assertEquals(true, viewModel.getState().startGameJS.startsWith("javascript:"))
        // startGameJS is a javascript: URL that calls CasinoStartGame.StartGame with a JSON object
        // whose first key is FullPathScriptUrl.
        assertEquals(true, viewModel.getState().startGameJS.contains("CasinoStartGame.StartGame({\"FullPathScriptUrl\""))
        // The effects come in lifecycle order, then Close from onCloseClicked.
        effects.assertValues(StartGameViewEffect.PauseGame(""), StartGameViewEffect.ResumeGame(""), StartGameViewEffect.Close)
    }

    @Test
    fun `closing a real-money game fetches the balance again`() {
        val retrofit = backend.loggedIn()
        val users = UserSessionManager(CurrencyStore(), backend.tokens())
        val lifecycle = AppLifecycleObserver()
        val balance = BalanceManager(
            users, BetsSettingsStore(lifecycle, BetsSettingsApiClient(retrofit), SystemWrapper(), users),
            BalanceApiClient(retrofit, SystemWrapper()), lifecycle,
        )
        val repository = CasinoGameRepository(CasinoApiClient(retrofit, retrofit, users)) { true }
        val arguments = StartGameViewModel.createBundle(repository.loadSelections().blockingGet().first().games.first(), GameMode.REAL)
        val viewModel = StartGameViewModel(
            RuntimeEnvironment.getApplication(), SavedStateHandle(arguments.keySet().associateWith { arguments.get(it) }),
            CasinoTracker(emptySet()), repository, balance, Completable.never(), SystemWrapper(),
        )

        // Close is the only action. Idling the looper afterwards lets the balance fetch that close
        // starts finish.
        viewModel.onCloseClicked()
        shadowOf(Looper.getMainLooper()).idle()

        // 100.0 is the withdrawable amount StandInBackend serves for this user, compared with zero
        // tolerance.
        assertEquals(100.0, balance.getWithdrawable(), 0.0)
    }
}
