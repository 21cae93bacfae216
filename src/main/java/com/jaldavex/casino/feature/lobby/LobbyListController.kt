/*
 * Turns a list of selections into a two-column Epoxy list for the lobby. Each selection that has
 * games gets a header, up to three game cards and, when it holds more than three games, a see-more
 * card. Clicks are passed back through the two callbacks given to the Factory, which is the only
 * way to create a controller. Model ids start with the selection id, so every row stays unique as
 * long as selection ids differ.
 */
package com.jaldavex.casino.feature.lobby

import casino.epoxy.GameItemEpoxy as GameItemEpoxyModel
import casino.epoxy.SeeMoreItemEpoxy as SeeMoreItemEpoxyModel
import casino.epoxy.SelectionHeaderEpoxy as SelectionHeaderEpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.jaldavex.casino.domain.model.Game
import com.jaldavex.casino.domain.model.Selection

class LobbyListController private constructor(
    private val onSeeMoreClicked: (Selection) -> Unit,
    private val onGameClicked: (Game, Selection) -> Unit
) : TypedEpoxyController<List<Selection>>() {

    override fun buildModels(selections: List<Selection>) {
        // The filter uses gameCount rather than the list size, so a selection with a zero count is
        // skipped entirely, header included.
        selections.filter { it.gameCount > 0 }.forEach { selection ->
            SelectionHeaderEpoxyModel(
                title = selection.label,
                itemCount = selection.gameCount
            ).id("${selection.id}_header").addTo(this)
            // For example, a selection with five games shows a header, three game cards and one
            // see-more card; one with exactly three games shows no see-more card.
            selection.games.take(3).forEach { game ->
                GameItemEpoxyModel(game = game, onGameClicked = {
                    onGameClicked(it, selection)
                }).id("${selection.id}_${game.id}").addTo(this)
            }
            if (selection.games.count() > 3) {
                SeeMoreItemEpoxyModel(
                    selection = selection,
                    onClicked = onSeeMoreClicked
                )
                    .id("${selection.id}_seemore")
                    .addTo(this)
            }
        }
    }

    class Factory(
        private val onSeeMoreClicked: (Selection) -> Unit,
        private val onGameClicked: (Game, Selection) -> Unit
    ) {
        /**
         * Applies the span count here, so every controller built through the factory lays out in
         * COLUMN_COUNT columns.
         */
        fun build() =
            LobbyListController(onSeeMoreClicked, onGameClicked).apply {
                setSpanCount(COLUMN_COUNT)
            }
    }

    companion object {
        const val COLUMN_COUNT = 2
    }
}
