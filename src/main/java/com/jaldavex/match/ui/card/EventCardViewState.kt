/*
 * Immutable state for one event card: banner, date, market selections, optional scoreboard content
 * and top padding. Every field has a default, so an empty card needs no arguments.
 */
package com.jaldavex.match.ui.card

import app.market.model.MarketSelection
import com.jaldavex.scoreboard.ui.view.ScoreboardContent
import com.jaldavex.scoreboard.ui.view.banner.EventCardBannerViewState
import viewstate.MarketNumberViewState

data class EventCardViewState(
    val eventId: Long = 0L,
    val backgroundColorRes: Int = 0,
    val eventCardBannerViewState: EventCardBannerViewState = EventCardBannerViewState(),
    val dateText: MarketNumberViewState = MarketNumberViewState(false),
    val markets: List<MarketSelection> = emptyList(),
    val scoreboardViewState: ScoreboardContent? = null,
    val paddingTop: Int = 0,
    val oddsLayoutVisible: Boolean = false,
)
