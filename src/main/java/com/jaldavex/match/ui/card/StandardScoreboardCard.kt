/*
 * Binds the standard scoreboard card: the row view gets the view state, background and click
 * callback, and its texts are tinted to stand out from the background. The primary background
 * selects white; any other background selects textPrimary.
 */
package com.jaldavex.match.ui.card

import android.view.View
import android.widget.TextView
import app.resources.ColorIds
import app.ui.scoreboard.StandardScoreboardBinding
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.scoreboard.ui.view.StandardScoreboardViewState
import match.R

data class StandardScoreboardCard(
    val eventId: Long,
    val viewState: StandardScoreboardViewState,
    val onCardClick: (Long) -> Unit,
    val backgroundColorRes: Int
) : ViewBindingKotlinModel<StandardScoreboardBinding>(R.layout.standard_scoreboard) {

    override fun StandardScoreboardBinding.bindViewBinding() {
        root.setViewState(viewState)
        root.setBackgroundResource(backgroundColorRes)
        // A live card's ground is dark (EventCardMapper's primary): its scores and team codes read light on it.
        val scoreColor = root.context.getColor(if (backgroundColorRes == ColorIds.primaryColorId) R.color.white else R.color.textPrimary)
        // Left score, right score and centre text always get the chosen colour, for example white
        // on primary and textPrimary on anything else.
        with(root.binding) { listOf(leftScoreText, rightScoreText, centerText).forEach { it.setTextColor(scoreColor) } }
        // Contestant names are looked up by id inside root and are recoloured only for the primary
        // background.
        if (backgroundColorRes == ColorIds.primaryColorId) listOf(R.id.contestant_left_text, R.id.contestant_right_text).forEach { root.findViewById<TextView>(it).setTextColor(scoreColor) }
        root.setOnClickListener { handleCardClick(it) }
    }

    private fun handleCardClick(v: View) = onCardClick(eventId)

    override fun toString() =
        "StandardScoreboardViewEpoxy(eventId=$eventId, viewState=$viewState, onCardClick=$onCardClick, backgroundColorRes=$backgroundColorRes)"
}
