/*
 * Builds StartGameDialogViewModel for the first game of the first lobby selection from
 * StandInBackend. Its logged-in check is a lambda that reads a local variable. Three clicks are
 * made in a fixed order: real money while logged out, fun, and real money after the variable is
 * set to true. One looper idle then delivers every effect, and the test checks them in emission
 * order along with the buttons' width format.
 */
package com.jaldavex.casino.feature.startgame

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.casino.CasinoApiClient
import app.casino.CasinoGameRepository
import app.format.CurrencyStore
import app.gamemode.GameMode
import backend.server.StandInBackend
import casino.analytics.CasinoTracker
import com.jaldavex.user.UserSessionManager
import message.MessageType
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start-game dialog for a lobby game (from the stand-in back end): play for fun starts the game
 * in fun mode; real money sends a logged-out player away and starts the game for a logged-in one.
 */
@RunWith(RobolectricTestRunner::class)
class StartGameDialogViewModelTest {

    /**
     * A JUnit class rule, so one back end is shared by the class's tests.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    @Test
    fun `fun starts the game, real money only once logged in`() {
        val retrofit = backend.retrofit()
        val game = CasinoGameRepository(CasinoApiClient(retrofit, retrofit, UserSessionManager(CurrencyStore(), backend.tokens()))) { false }
            .loadSelections().blockingGet().first().games.first()
        // The lambda reads this on each click. Setting it to true between clicks changes the
        // outcome without building a new view model.
        var loggedIn = false
        val viewModel = StartGameDialogViewModel(
            RuntimeEnvironment.getApplication(), SavedStateHandle(StartGameDialogViewModel.createArguments(game, "Top games")),
            CasinoTracker(emptySet()), { loggedIn },
        )
        val effects = viewModel.getStateProvider().viewEffects.test()

        // While logged out, a real-money click gives only Dismiss.
        viewModel.onRealBetClick()
        // Fun gives Cancel, then GoToStartGame in FUN mode.
        viewModel.onFunBetClick()
        loggedIn = true
        viewModel.onRealBetClick()
        // One idle after all three clicks delivers the queued effects.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(MessageType.FIFTY_FIFTY, viewModel.getState().buttonsWidthFormat)
        // Five effects in all: one from the logged-out real-money click, and two each from the fun
        // click and the logged-in real-money click.
        effects.assertValues(
            StartGameNavigation.Dismiss,
            StartGameNavigation.Cancel, StartGameNavigation.GoToStartGame(game, GameMode.FUN),
            StartGameNavigation.Cancel, StartGameNavigation.GoToStartGame(game, GameMode.REAL),
        )
    }
}
