/*
 * Holds everything the match page renders at once; the defaults give the first state, with the
 * market list and refresh shown and hot markets, filters and the empty view hidden.
 */
package com.jaldavex.androidsportmodule.features.match.newmatchpage

import com.jaldavex.sport.ui.chips.ChipViewState
import app.market.state.HotMarketViewState
import app.market.state.MarketViewState

data class MatchFragmentViewState(
    val hotMarkets: List<HotMarketViewState> = listOf(),
    val hotMarketsVisible: Boolean = false,
    val itemsList: List<MarketViewState> = emptyList(),
    val filtersData: List<ChipViewState> = emptyList(),
    val filtersVisible: Boolean = false,
    val filterSelectedIds: List<String> = emptyList(),
    val marketListVisible: Boolean = true,
    val emptyViewVisible: Boolean = false,
    val refreshIsVisible: Boolean = true
)
