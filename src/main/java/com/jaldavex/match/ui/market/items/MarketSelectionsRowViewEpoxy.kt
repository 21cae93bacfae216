/*
 * Binds a row of selection odds and adapts the row view's two-argument click callback into the
 * caller's three-argument one.
 */
package com.jaldavex.match.ui.market.items

import android.util.Pair
import app.market.state.MarketSelectionsRowViewState
import app.ui.binding2.MarketSelectionsRowBinding
import com.jaldavex.epoxy.ViewBindingKotlinModel
import layouts.MatchPromptLayouts

public data class MarketSelectionsRowViewEpoxy(
    private val marketId: Long,
    private val viewState: MarketSelectionsRowViewState,
    private val onOddsClick: (Long, Long, Pair<Int, Int>) -> Unit
) : ViewBindingKotlinModel<MarketSelectionsRowBinding>(MatchPromptLayouts.market_selections_row) {
    override fun MarketSelectionsRowBinding.bindViewBinding() {
        root.setViewState(viewState)
        // The row reports a selection id and an int pair for the tapped view's location; the
        // constructor's marketId is put first, so marketId 12 and selection 40 arrive as (12, 40,
        // location).
        root.onOddsClick = { selectionId, viewLocation ->
            onOddsClick(marketId, selectionId, viewLocation)
        }
    }
}
