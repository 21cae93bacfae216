/*
 * Builds the match page market list as Epoxy models from three inputs: the markets, the hot
 * markets and a flag that shows the hot market carousel. Each build adds a leading empty item,
 * then the optional carousel, then for every market a banner followed by one model per market
 * item, and ends with a footer placeholder. The click and tooltip callbacks are given once to the
 * constructor and passed into each model that needs them. The nested factory holds the same
 * callbacks and creates a controller that uses them.
 */
package com.jaldavex.match.ui.market.controller

import android.util.Pair
import android.view.View
import com.airbnb.epoxy.Typed3EpoxyController
import com.jaldavex.epoxy.EmptyBindingModel
import com.jaldavex.match.ui.market.items.HotMarketViewEpoxy as HotMarketEpoxyModel
import com.jaldavex.match.ui.market.items.MarketBannerViewEpoxy
import com.jaldavex.match.ui.market.items.MarketCarouselModel
import com.jaldavex.match.ui.market.items.MarketItemSeparatorViewEpoxy
import com.jaldavex.match.ui.market.items.MarketSelectionsRowViewEpoxy
import com.jaldavex.match.ui.market.items.MarketSubtitleViewEpoxy
import app.market.expanded.EventMarketExpandedData
import app.market.state.HotMarketViewState
import app.market.state.MarketItem
import app.market.state.MarketViewState
import app.epoxy2.PlaceholderEpoxyModel

internal class MatchListController constructor(
    private val onOddsClick: (Long, Long, Pair<Int, Int>) -> Unit,
    private val onHotMarketOddClicked: (Long, Pair<Int, Int>) -> Unit,
    private val onMultiplusTooltipClicked: (View) -> Unit,
    private val onCashoutTooltipClicked: (View) -> Unit,
    private val onInfoTooltipClicked: (Long, View) -> Unit,
    private val onBoostedTooltipClicked: (View) -> Unit,
    private val expandClickListener: (EventMarketExpandedData) -> Unit,
) : Typed3EpoxyController<List<MarketViewState>, List<HotMarketViewState>, Boolean>() {

    /**
     * Epoxy calls this with the three values last set on the controller. Every id built here is a
     * fixed string or is derived from market and item keys, so the same row gets the same id on
     * each rebuild and Epoxy can diff rows against the previous build.
     */
    override fun buildModels(
        data: List<MarketViewState>,
        hotMarketViewStates: List<HotMarketViewState>,
        showHotMarkets: Boolean,
    ) {
        // This fixed empty model always comes first, whatever the data holds.
        EmptyBindingModel.id("emptyItem").addTo(this)
        // When the flag is false the hot market list is ignored. When it is true the carousel is
        // added even if the list is empty.
        if (showHotMarkets) {
            // Each hot market id uses its selection id. The third argument is true only when there
            // is more than one hot market: two entries give true, and one gives false.
            MarketCarouselModel()
                .id("carousel")
                .setModels(
                    hotMarketViewStates.map { marketViewState ->
                        HotMarketEpoxyModel(
                            marketViewState,
                            onHotMarketOddClicked,
                            (hotMarketViewStates.size > 1),
                        ).id("hotMarket${marketViewState.marketSelection.marketSelection.id}")
                    },
                )
                .addTo(this)
        }

        // Markets keep the order of the input list, and each one starts with its banner, keyed by
        // the market id.
        data.forEach { marketViewState ->
            MarketBannerViewEpoxy(
                0L,
                marketViewState.marketBannerViewState,
                onMultiplusTooltipClicked,
                onCashoutTooltipClicked,
                onBoostedTooltipClicked,
                onInfoTooltipClicked,
            ).id("market-banner-${marketViewState.id}").addTo(this)

            // Item ids join the market id with the item's own key, so equal item keys in different
            // markets do not clash.
            marketViewState.marketItemsViewStates.forEach { itemViewState ->
                when (itemViewState) {
                    is MarketItem.SelectionItem2 -> {
                        MarketSelectionsRowViewEpoxy(
                            marketViewState.id,
                            itemViewState.marketSelectionsRowViewState,
                            onOddsClick,
                        ).id(
                            "market-${marketViewState.id}-selection-${itemViewState.marketSelectionsRowViewState.uiUniqueId},"
                        ).addTo(this)
                    }
                    is MarketItem.SubtitleItem -> {
                        MarketSubtitleViewEpoxy(
                            itemViewState.marketSubtitleViewState,
                        ).id(
                            "market-${marketViewState.id}-subtitle-${itemViewState.marketSubtitleViewState.id}"
                        ).addTo(this)
                    }
                    is MarketItem.SeparatorItem -> {
                        // A separator's id uses only its column, so separators within one market
                        // need distinct columns to get distinct ids.
                        MarketItemSeparatorViewEpoxy(
                            itemViewState, expandClickListener
                        ).id(
                            "market-${marketViewState.id}-separator-${itemViewState.column}"
                        ).addTo(this)
                    }
                }
            }
        }

        // The footer placeholder is always the last model, even when there are no markets.
        PlaceholderEpoxyModel.id("footer").addTo(this)
    }

    /**
     * Holds the seven callbacks so a controller can be made later without the caller passing them
     * again.
     */
    class ControllerFactory (
        private val onOddsClick: (Long, Long, Pair<Int, Int>) -> Unit,
        private val onHotMarketOddClicked: (Long, Pair<Int, Int>) -> Unit,
        private val onMultiplusTooltipClicked: (View) -> Unit,
        private val onCashoutTooltipClicked: (View) -> Unit,
        private val onInfoTooltipClicked: (Long, View) -> Unit,
        private val onBoostedTooltipClicked: (View) -> Unit,
        private val expandClickListener: (EventMarketExpandedData) -> Unit,
    ) {
        /**
         * Returns a new controller on every call, with the callbacks in the constructor's
         * parameter order.
         */
        fun create(): MatchListController {
            return MatchListController(
                onOddsClick,
                onHotMarketOddClicked,
                onMultiplusTooltipClicked,
                onCashoutTooltipClicked,
                onInfoTooltipClicked,
                onBoostedTooltipClicked,
                expandClickListener
            )
        }
    }
}
