/*
 * Builds one Epoxy item per game and forwards its clicks to the supplied callback. Controllers
 * come from the nested factory, which fixes a two-column span count.
 */
package com.jaldavex.casino.feature.search

import com.airbnb.epoxy.TypedEpoxyController
import com.jaldavex.casino.domain.model.Game
import casino.epoxy.GameItemEpoxy as GameItemEpoxyModel

class SearchListController(private val onGameClicked: (Game) -> Unit) : TypedEpoxyController<List<Game>>() {

    companion object {
        const val COLUMN_COUNT: Int = 2
    }

    override fun buildModels(games: List<Game>) {
        // Each game's id becomes the model id, letting Epoxy match items across successive lists.
        games.forEach { game ->
            GameItemEpoxyModel(game, onGameClicked)
                .id(game.id)
                .addTo(this)
        }
    }

    class SearchListControllerFactory(private val onGameClicked: (Game) -> Unit) {
        fun createController(): SearchListController = SearchListController(onGameClicked).apply {
            setSpanCount(COLUMN_COUNT)
        }
    }
}
