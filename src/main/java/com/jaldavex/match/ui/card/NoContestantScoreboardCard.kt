/*
 * Binds an event's scoreboard card in the no-contestant layout: the row view gets the view state
 * and a background resource, and a click reports the card's eventId through onCardClick.
 */
package com.jaldavex.match.ui.card

import android.view.View
import app.ui.scoreboard.NoContestantScoreboardBinding
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.scoreboard.ui.view.NoContestantScoreboardViewState
import match.R

internal data class NoContestantScoreboardCard(
    val eventId: Long,
    val backgroundColorRes: Int,
    val viewState: NoContestantScoreboardViewState,
    val onCardClick: (Long) -> Unit
) : ViewBindingKotlinModel<NoContestantScoreboardBinding>(R.layout.no_contestant_scoreboard) {

    override fun NoContestantScoreboardBinding.bindViewBinding() {
        root.setViewState(viewState)
        root.setBackgroundResource(backgroundColorRes)
        root.setOnClickListener { handleCardClick(it) }
    }

    /**
     * The callback receives this card's eventId, not the clicked view.
     */
    private fun handleCardClick(v: View) = onCardClick(eventId)

    override fun toString() =
        "NoContestantScoreboardViewEpoxy(eventId=$eventId, backgroundColorRes=$backgroundColorRes, viewState=$viewState, onCardClick=$onCardClick)"
}
