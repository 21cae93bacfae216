/*
 * Builds a two-column grid from the view state: a title row first, then one item per game, with
 * each click passed to the callback given to the factory.
 */
package com.jaldavex.casino.feature.selectiondetails

import com.airbnb.epoxy.TypedEpoxyController
import com.jaldavex.casino.domain.model.Game
import casino.epoxy.GameItemEpoxy as GameItemEpoxyModel
import app.epoxy.title.TitleEpoxyModel

class SelectionDetailsListController private constructor(private val onGameClicked: (Game) -> Unit) :
    TypedEpoxyController<SelectionDetailsViewState>() {

    init {
        spanCount = COLUMN_COUNT
    }

    class Factory(private val onGameClicked: (Game) -> Unit) {

        fun create() = SelectionDetailsListController(onGameClicked)
    }

    override fun buildModels(viewState: SelectionDetailsViewState) {
        TitleEpoxyModel(viewState.selectionTitle)
            .id("${viewState.selectionId}_header")
            .addTo(this)

        // Item ids join the selection id and the game id, so selection 7 with game 12 gives
        // "7_12", which never clashes with the header id "7_header".
        viewState.games.forEach { game ->
            GameItemEpoxyModel(game,
                onGameClicked = {
                    onGameClicked(it)
                }
            ).id("${viewState.selectionId}_${game.id}").addTo(this)
        }
    }

    companion object {
        const val COLUMN_COUNT = 2
    }
}
