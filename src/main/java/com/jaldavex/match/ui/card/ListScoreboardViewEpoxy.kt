/*
 * Epoxy model that binds list scoreboard state and background to a list card. Card taps send
 * eventId to onCardClick.
 */
package com.jaldavex.match.ui.card

import app.ui.scoreboard.ListCardBinding
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.match.prompt.R
import com.jaldavex.scoreboard.ui.view.ListScoreboardViewState

internal data class ListScoreboardViewEpoxy(
    val eventId: Long,
    val viewState: ListScoreboardViewState,
    val backgroundColorRes: Int,
    val onCardClick: (Long) -> Unit
) : ViewBindingKotlinModel<ListCardBinding>(R.layout.list_card) {

    override fun ListCardBinding.bindViewBinding() {
        cardView.viewState = viewState
        cardView.setBackgroundResource(backgroundColorRes)

        cardView.setOnClickListener {
            onCardClick(eventId)
        }

        // Taps on items of the score list also go to the card callback, so an item click acts as a
        // card click.
        cardView.lightScoreAdapter.setOnItemClick {
            onCardClick(eventId)
        }
    }
}
