/*
 * Drives the casino lobby screen. When the screen starts, it subscribes to the login relay. On
 * each emission it loads the selections and the last-played games together, puts a last-played
 * selection in front, and writes the result into LobbyViewState. Clicks from the list controller
 * reach this class through the factory's callbacks and leave as LobbyEvent effects. A screen-view
 * event is tracked on every start.
 */
package com.jaldavex.casino.feature.lobby

import android.content.Context
import app.casino.CasinoGameRepository
import app.category.GameCategory
import app.injection.factory.ViewModelSupplier
import casino.analytics.CasinoTracker
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.casino.domain.model.Game
import com.jaldavex.casino.domain.model.Selection
import io.reactivex.Observable
import io.reactivex.Single
import resources.ResourceKeys

class LobbyViewModel(
    appContext: Context,
    private val casinoManager: CasinoGameRepository,
    private val analyticsManager: CasinoTracker,
    private val userLoggedRelay: Observable<Boolean>,
) : FragmentBaseViewModel<LobbyViewState, LobbyEvent>(
    appContext,
    initialViewState = LobbyViewState()
) {

    /**
     * Built once, on first use, and bound to this instance's click handlers; getController hands
     * out this factory rather than a built controller.
     */
    private val controllerFactory by lazy {
        LobbyListController.Factory(
            onSeeMoreClicked = this::onSeeMoreClicked,
            onGameClicked = this::onGameClicked
        )
    }

    override fun onStart() {
        super.onStart()
        // Every emission reloads the data, whether it is true or false. A failed load is turned
        // into an empty Maybe, so the error never reaches the relay subscription, and later
        // emissions still trigger loads.
        userLoggedRelay.flatMapMaybe { loadSelectionsOnLogin(it).toMaybe().onErrorComplete() }
            .subscribe(this::applySelections)
            .addToPauseDisposables()

        trackScreenView()
    }

    fun onBackClicked() {
        sendEffect(LobbyEvent.Back)
    }

    private fun trackScreenView() {
        analyticsManager.trackOpenScreenAndSubUniverse("Casino/Lobby", GameCategory.CASINO)
    }

    private fun applySelections(selections: List<Selection>) {
        // Hides the progress indicator and shows search only once data has arrived; after a failed
        // load the state stays as it was.
        updateState {
            copy(
                selections = selections,
                showSearch = true,
                showProgress = false
            )
        }
    }

    private fun onGameClicked(game: Game, selection: Selection) {
        analyticsManager.trackGameClickedFromLobby(
            gameCategory = selection.label, game = game
        )

        sendEffect(
            LobbyEvent.DisplayStartGameDialog(game, selection.label)
        )
    }

    private fun onSeeMoreClicked(selection: Selection) {
        sendEffect(LobbyEvent.GoToSelectionDetail(selection))
    }

    private fun loadSelectionsOnLogin(login: Boolean) = loadSelections()

    private fun loadSelections(): Single<List<Selection>> {
        // zipWith waits for both sources and combines their first results. If either one fails,
        // the whole load fails.
        return casinoManager.loadSelections()
            .zipWith(
                casinoManager.loadLastPlayedGames(),
                { selections, lastPlayedGames ->
                    combineSelections(selections, lastPlayedGames)
                }
            )
    }

    private fun combineSelections(
        selections: List<Selection>,
        lastPlayedGames: List<Game>
    ): List<Selection> {
        val lastSelection = buildLastPlayedSelection(lastPlayedGames)
        // The last-played row always comes first, even when it is empty; the controller then hides
        // it because its count is zero.
        return listOf(lastSelection) + selections
    }

    /**
     * Uses a fixed id and position of 0, and a count taken from the list itself, so the count and
     * the game list always agree.
     */
    private fun buildLastPlayedSelection(games: List<Game>) =
        Selection(
            id = 0,
            label = getString(ResourceKeys.lastPlayedLabel),
            gameCount = games.count(),
            position = 0,
            games = games
        )

    interface AssistedFactory : ViewModelSupplier<LobbyViewModel>

    fun getController() = controllerFactory
}
