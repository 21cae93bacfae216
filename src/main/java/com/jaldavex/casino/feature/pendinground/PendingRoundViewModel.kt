/*
 * Drives the pending-round dialog. Games arrive through the saved-state arguments and are mapped
 * once into view state at construction. When a row is tapped, its game is looked up in the game
 * repository and emitted as a StartGame effect. Row clicks reach onGameClicked through the list
 * controller factory built here. Idle is emitted on pause and through resetEvent, and the screen
 * opening is tracked on each resume.
 */
package com.jaldavex.casino.feature.pendinground

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import app.casino.CasinoGameRepository
import app.category.GameCategory
import app.injection.factory.ViewModelAssistedFactory
import casino.analytics.CasinoTracker
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.casino.domain.model.GameToResume
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class PendingRoundViewModel @AssistedInject constructor(
    appContext: Context,
    @Assisted savedStateHandle: SavedStateHandle,
    private val analyticsManager: CasinoTracker,
    private val casinoManager: CasinoGameRepository
) : FragmentBaseViewModel<PendingRoundViewState, PendingRoundEvent>(
    appContext,
    PendingRoundViewState(),
    savedStateHandle
) {

    /**
     * The non-null assertion throws at construction when the arguments lack GAME_LIST, so this
     * view model needs a bundle built by createArguments.
     */
    private val games: List<GameToResume> = savedStateHandle.get<ArrayList<GameToResume>>(GAME_LIST)!!

    internal val listController: PendingRoundListController.Factory by lazy {
        PendingRoundListController.Factory(::onGameClicked)
    }

    init {
        updateState {
            copy(games = this@PendingRoundViewModel.games.map { it.toViewState() })
        }
    }

    override fun onPause() {
        super.onPause()
        sendEffect(PendingRoundEvent.Idle)
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.trackOpenScreenAndSubUniverse("Casino/PendingRound", GameCategory.CASINO)
    }

    fun resetEvent() {
        sendEffect(PendingRoundEvent.Idle)
    }

    @AssistedFactory
    interface ViewModelFactory : ViewModelAssistedFactory<PendingRoundViewModel>

    /**
     * The tap is tracked before the lookup. When findGame returns null, the tap is still recorded
     * but no effect is sent, so nothing starts.
     */
    private fun onGameClicked(gameViewState: GameViewState){
        analyticsManager.trackPendingRoundResumed(gameViewState.name)
        val game = casinoManager.findGame(id = gameViewState.id)
        game?.let { sendEffect(PendingRoundEvent.StartGame(game = it)) }
    }

    companion object {
        private const val GAME_LIST = "GAME_LIST"

        /**
         * The list is wrapped in an ArrayList to match the type that the games property reads back
         * from the saved state.
         */
        fun createArguments(games: List<GameToResume>): Bundle = bundleOf(GAME_LIST to ArrayList(games))
    }

}
