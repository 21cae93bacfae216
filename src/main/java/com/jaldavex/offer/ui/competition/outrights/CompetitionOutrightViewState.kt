/*
 * Holds the outright market list for a competition screen and its refresh flag.
 */
package com.jaldavex.offer.ui.competition.outrights

import app.market.state.MarketViewState

data class CompetitionOutrightViewState(
    val itemsList: List<MarketViewState> = emptyList(),
    val isRefreshing: Boolean = true
)
