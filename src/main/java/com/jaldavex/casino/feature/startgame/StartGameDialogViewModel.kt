/*
 * Holds the start-game dialog's state and decides what each button does. On construction it reads
 * the game and optional selection label from the saved state. It then fills the initial view state
 * from the game and from whether the user is logged in. Launch clicks send Cancel and then
 * GoToStartGame, so the fragment dismisses itself before navigating, and they record the launch
 * with the label. createArguments builds the map whose keys this class reads back.
 */
package com.jaldavex.casino.feature.startgame

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.gamemode.GameMode
import app.injection.factory.ViewModelAssistedFactory
import casino.analytics.CasinoTracker
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.casino.domain.model.Game
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import message.MessageType
import res.R

class StartGameDialogViewModel @AssistedInject constructor(
    appContext: Context,
    @Assisted savedStateHandle: SavedStateHandle,
    private val analyticsManager: CasinoTracker,
    private val isUserLoggedFunction: () -> Boolean,
) : FragmentBaseViewModel<StartGameDialogViewState, StartGameNavigation>(
    appContext = appContext,
    initialViewState = StartGameDialogViewState(),
) {

    /**
     * Throws if the arguments carry no game.
     */
    private val game = savedStateHandle.get<Game>(START_GAME_DIALOG_GAME)!!

    private val selectionLabel: String? =
        savedStateHandle.get<String>(START_GAME_DIALOG_SELECTION_LABEL)

    /**
     * Picks the button width format from play-for-fun availability; the fragment passes it to
     * applyWidthFormat.
     */
    private val resolveBetType: MessageType
        get() = when (game.isPlayForFunAvailable) {
            true -> MessageType.FIFTY_FIFTY
            false -> MessageType.ONLY_POSITIVE
        }

    /**
     * The resolve properties are getters without backing fields, so reading them here works even
     * though two are declared below. Login state is sampled once, so the positive label does not
     * follow later login changes.
     */
    init {
        updateState {
            copy(
                name = game.name,
                imageUrl = game.thumbnailUrl,
                rating = game.rating,
                buttonsWidthFormat = resolveBetType,
                positiveButtonText = resolveLoginPromptText,
                negativeButtonText = resolveStakeText,
                positiveIcon = getDrawable(R.drawable.start_game_positive_icon)
            )
        }
    }

    // Empty when the game has no play-for-fun mode
    private val resolveStakeText: String
        get() = when (game.isPlayForFunAvailable) {
            true -> getString(R.string.start_game_negative_fun)
            false -> ""
        }

    /**
     * Only the label depends on login here; onRealBetClick checks login again at click time.
     */
    private val resolveLoginPromptText: String
        get() = when (isUserLoggedFunction()) {
            true -> getString(R.string.start_game_positive_logged_in)
            false -> getString(R.string.start_game_positive_logged_out)
        }

    fun onCloseClick() {
        sendEffect(StartGameNavigation.Cancel)
    }

    /**
     * Play-for-fun skips the login check, and the label reaches analytics as is, possibly null.
     */
    fun onFunBetClick() {
        sendEffect(StartGameNavigation.Cancel)
        val mode = GameMode.FUN
        sendEffect(StartGameNavigation.GoToStartGame(game, mode))
        analyticsManager.trackGameLaunchCtaClicked(game, mode, selectionLabel)
    }

    fun onRealBetClick() {
        // Logged-out users get Dismiss, which opens the limits screen, and no analytics event is
        // sent.
        if (isUserLoggedFunction()) {
            sendEffect(StartGameNavigation.Cancel)
            val mode = GameMode.REAL
            sendEffect(StartGameNavigation.GoToStartGame(game, mode))
            analyticsManager.trackGameLaunchCtaClicked(game, mode, selectionLabel)
        } else {
            sendEffect(StartGameNavigation.Dismiss)
        }
    }

    @AssistedFactory
    interface ViewModelFactory : ViewModelAssistedFactory<StartGameDialogViewModel>

    companion object {

        /**
         * These keys are shared by createArguments and the reads above, so both sides must match
         * for the lookup to work.
         */
        private const val START_GAME_DIALOG_GAME = "StartGameDialog_Game"
        private const val START_GAME_DIALOG_SELECTION_LABEL = "StartGameDialog_Selection_Label"

        fun createArguments(game: Game, selectionLabel: String?): Map<String, Any?> =
            mapOf(
                START_GAME_DIALOG_GAME to game,
                START_GAME_DIALOG_SELECTION_LABEL to selectionLabel,
            )
    }
}
