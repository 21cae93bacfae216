/*
 * Turns a list of market view states into one flat Epoxy list. It starts with a blank leading row
 * and ends with a footer placeholder. Each market contributes a banner followed by one row per
 * market item, picked by the item's `MarketItem` subtype. The click callbacks are supplied once
 * through the constructor and handed unchanged to the row models. `Factory` keeps the same six
 * callbacks so that screens can get a fresh controller on demand.
 */
package com.jaldavex.offer.ui.competition.outrights

import android.util.Pair
import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.jaldavex.epoxy.EmptyBindingModel
import com.jaldavex.match.ui.market.items.MarketBannerViewEpoxy
import com.jaldavex.match.ui.market.items.MarketItemSeparatorViewEpoxy
import com.jaldavex.match.ui.market.items.MarketSelectionsRowViewEpoxy
import com.jaldavex.match.ui.market.items.MarketSubtitleViewEpoxy
import app.market.expanded.EventMarketExpandedData
import app.market.state.MarketItem
import app.market.state.MarketViewState
import app.epoxy2.PlaceholderEpoxyModel

class OutrightsListController(
    private val onOddsClick: (marketId: Long, marketSelectionId: Long, marketKey: Pair<Int, Int>) -> Unit,
    private val onMultiplusTooltipClicked: (View) -> Unit,
    private val onCashoutTooltipClicked: (View) -> Unit,
    private val onInfoTooltipClicked: (prematchMarketId: Long, view: View) -> Unit,
    private val onBoostedTooltipClicked: (View) -> Unit,
    private val expandClickListener: (eventData: EventMarketExpandedData) -> Unit,
) : TypedEpoxyController<List<MarketViewState>>() {

    /**
     * Runs each time new data is set on this typed controller. Epoxy diffs rows by id, so every id
     * below is built from the market id plus an item key to keep it unique within one build.
     */
    override fun buildModels(data: List<MarketViewState>) {
        // Added before any market, so an empty data list still produces this row and the footer.
        EmptyBindingModel.id("emptyItem").addTo(this)
        data.forEach { marketState ->
            MarketBannerViewEpoxy(
                marketId = 0L,
                viewState = marketState.marketBannerViewState,
                onMultiplusTooltipClicked = onMultiplusTooltipClicked,
                onCashoutTooltipClicked = onCashoutTooltipClicked,
                onBoostedTooltipClicked = onBoostedTooltipClicked,
                onInfoTooltipClicked = onInfoTooltipClicked
            ).id("market-banner-${marketState.id}").addTo(this)
            // Items are emitted in list order under their market's banner.
            for (marketItemsViewState in marketState.marketItemsViewStates) {
                // For market 5, a subtitle whose id is 2 gets the id "market-5-subtitle-2", and a
                // separator in column 1 gets "market-5-separator-1".
                when (marketItemsViewState) {
                    is MarketItem.SelectionItem2 ->
                        MarketSelectionsRowViewEpoxy(
                            marketId = marketState.id,
                            viewState = marketItemsViewState.marketSelectionsRowViewState,
                            onOddsClick = onOddsClick
                        ).id("market-${marketState.id}-selection-" + marketItemsViewState.marketSelectionsRowViewState.uiUniqueId + ",").addTo(this)
                    is MarketItem.SubtitleItem ->
                        MarketSubtitleViewEpoxy(marketItemsViewState.marketSubtitleViewState).id("market-${marketState.id}-subtitle-${marketItemsViewState.marketSubtitleViewState.id}").addTo(this)
                    is MarketItem.SeparatorItem ->
                        MarketItemSeparatorViewEpoxy(marketItemsViewState, expandClickListener).id("market-${marketState.id}-separator-${marketItemsViewState.column}").addTo(this)
                }
            }
        }

        // Added after every market, so it always stays the last row.
        PlaceholderEpoxyModel.id("footer").addTo(this)
    }

    /**
     * Keeps the six callbacks so that controllers can be built later without the caller passing
     * them again.
     */
    class Factory(
        private val onOddsClick: (marketId: Long, marketSelectionId: Long, marketKey: Pair<Int, Int>) -> Unit,
        private val onMultiplusTooltipClicked: (View) -> Unit,
        private val onCashoutTooltipClicked: (View) -> Unit,
        private val onInfoTooltipClicked: (prematchMarketId: Long, view: View) -> Unit,
        private val onBoostedTooltipClicked: (View) -> Unit,
        private val expandClickListener: (eventData: EventMarketExpandedData) -> Unit,
    ) {
        /**
         * Returns a new controller on each call, all of them wired to the same callbacks.
         */
        fun create() = OutrightsListController(
            onOddsClick = onOddsClick,
            onMultiplusTooltipClicked = onMultiplusTooltipClicked,
            onCashoutTooltipClicked = onCashoutTooltipClicked,
            onInfoTooltipClicked = onInfoTooltipClicked,
            onBoostedTooltipClicked = onBoostedTooltipClicked,
            expandClickListener = expandClickListener
        )
    }
}
