/*
 * Drives the selection details screen from a Selection read out of the saved-state arguments. The
 * init block fills the view state once with the selection's id, games and formatted title.
 * onCreate logs the screen view and sends the empty-state effect when the selection has no games.
 * Game clicks from the list controller and back clicks become one-off effects for the screen.
 */
package com.jaldavex.casino.feature.selectiondetails

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.casino.domain.model.Game
import com.jaldavex.casino.domain.model.Selection
import casino.analytics.CasinoTracker
import app.category.GameCategory
import app.injection.factory.ViewModelAssistedFactory
import resources.ResourceKeys

class SelectionDetailsViewModel(
    appContext: Context,
    savedStateHandle: SavedStateHandle,
    private val analyticsManager: CasinoTracker
) : FragmentBaseViewModel<SelectionDetailsViewState, SelectionDetailsAction>(
    appContext,
    SelectionDetailsViewState(),
    savedStateHandle
) {
    /**
     * Needs the key written by createArguments; the !! throws if the arguments lack it.
     */
    private val selection = savedStateHandle.get<Selection>("ARG_SELECTION")!!

    interface ViewModelFactory : ViewModelAssistedFactory<SelectionDetailsViewModel>

    override fun onCreate() {
        super.onCreate()
        trackScreenView()
        if (selection.games.isEmpty()) emitEmptyState()
    }

    init {
        // Progress is turned off at once because all the data comes from the arguments, with no
        // loading step.
        updateState {
            copy(
                showProgress = false,
                selectionId = selection.id,
                games = selection.games,
                selectionTitle = getStringFormatted(ResourceKeys.selectionTitleFormat, selection.label, selection.gameCount)
            )
        }
    }

    val listController by lazy {
        // Holds the factory rather than a built controller; each create() call makes a new
        // controller bound to onGameClicked.
        SelectionDetailsListController.Factory(::onGameClicked)
    }

    private fun emitEmptyState() {
        sendEffect(SelectionDetailsAction.ShowEmptyState)
    }

    private fun onGameClicked(game: Game) {
        sendEffect(
            SelectionDetailsAction.DisplayStartGameDialog(
                game,
                selection.label
            )
        )
    }

    private fun trackScreenView() {
        analyticsManager.trackOpenScreenAndSubUniverse(
            screenName = CasinoTracker.toTrackingName(selection.label),
            subUniverse = GameCategory.CASINO
        )
    }

    companion object {

        fun createArguments(selection: Selection): Bundle = bundleOf(
            "ARG_SELECTION" to selection
        )

    }

    fun onBackClicked() {
        sendEffect(SelectionDetailsAction.Dismiss)
    }

}
