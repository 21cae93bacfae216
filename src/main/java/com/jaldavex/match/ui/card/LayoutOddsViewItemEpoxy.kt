/*
 * Epoxy model for an event card's odds row. It binds the background, the top padding and the
 * market selections, plus an action view driven by the optional scoreboard content. Both callbacks
 * receive the card's eventId from the view state, not from the views.
 */
package com.jaldavex.match.ui.card

import android.util.Pair
import app.ui.binding2.RoundedOddsBinding
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.match.prompt.R
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.sdk.extension.setTopPadding
import com.jaldavex.sdk.extension.setVisible

internal data class LayoutOddsViewItemEpoxy(
    val viewState: EventCardViewState,
    val backgroundColorRes: Int,
    val onOddsClick: (eventId: Long, selectionId: Long, location: Pair<Int, Int>) -> Unit,
    val onEmptyMarketClick: (eventId: Long) -> Unit,
) : ViewBindingKotlinModel<RoundedOddsBinding>(R.layout.rounded_odds) {

    override fun RoundedOddsBinding.bindViewBinding() {
        root.setTag(R.id.rounded_odds_tag, true)
        root.setBackgroundResource(backgroundColorRes)
        root.setTopPadding(viewState.paddingTop)

        // LAYOUT - ODDS
        layoutOddsView.setVisible(viewState.oddsLayoutVisible)
        // Markets are set even when the odds layout is hidden.
        layoutOddsView.setMarketsSelection(viewState.markets)

        layoutOddsView.onEmptyMarketClick = {
            onEmptyMarketClick(viewState.eventId)
        }
        // The odds view's first argument fills the selectionId slot.
        layoutOddsView.onOddsClick = { eId, viewLocation ->
            onOddsClick(viewState.eventId, eId, viewLocation)
        }

        // ACTION VIEW
        layoutOddActionView.setVisible(viewState.scoreboardViewState?.actionVisible.isTrue())
        // Tapping the action view reuses the empty-market callback.
        layoutOddActionView.setOnClickListener {
            onEmptyMarketClick(viewState.eventId)
        }
        viewState.scoreboardViewState?.actionViewState?.let {
            layoutOddActionView.setViewState(it)
        }
    }
}

private val RoundedOddsBinding.layoutOddsView get() = oddsView
private val RoundedOddsBinding.layoutOddActionView get() = actionView
