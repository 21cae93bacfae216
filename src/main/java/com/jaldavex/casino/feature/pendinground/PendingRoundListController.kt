/*
 * Turns a PendingRoundViewState into one Epoxy item per game, keyed by the game's id, with each
 * item's click forwarded to the callback held by Factory; each build call returns a new
 * controller.
 */
package com.jaldavex.casino.feature.pendinground

import com.airbnb.epoxy.TypedEpoxyController
import com.jaldavex.casino.feature.pendinground.items.PendingRoundItemEpoxy

internal class PendingRoundListController private constructor(
    private val onGameClicked: (game: GameViewState) -> Unit
) : TypedEpoxyController<PendingRoundViewState>() {

    override fun buildModels(viewState: PendingRoundViewState) {
        viewState.games.forEach { item ->
            PendingRoundItemEpoxy(item) { onGameClicked(it) }
                .id(item.id)
                .addTo(this)
        }
    }

    internal class Factory(
        private val onGameClicked: (game: GameViewState) -> Unit
    ) {
        fun build(): PendingRoundListController = PendingRoundListController(onGameClicked)
    }
}
