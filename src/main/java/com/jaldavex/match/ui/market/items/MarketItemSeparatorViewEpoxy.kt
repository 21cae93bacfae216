/*
 * Binds a separator item by handing its root view the expand callback, which takes
 * EventMarketExpandedData, and then the separator state; when the callback fires is decided by the
 * root view.
 */
package com.jaldavex.match.ui.market.items

import app.market.expanded.EventMarketExpandedData
import app.market.state.MarketItem
import app.ui.binding2.MarketSeparatorBinding
import com.jaldavex.epoxy.ViewBindingKotlinModel
import layouts.MatchPromptLayouts

public data class MarketItemSeparatorViewEpoxy(
    private val viewState: MarketItem.SeparatorItem,
    private val onExpandClickListener: (EventMarketExpandedData) -> Unit
) : ViewBindingKotlinModel<MarketSeparatorBinding>(MatchPromptLayouts.market_separator) {
    override fun MarketSeparatorBinding.bindViewBinding() {
        root.clickListener = onExpandClickListener
        root.setViewState(viewState)
    }
}
