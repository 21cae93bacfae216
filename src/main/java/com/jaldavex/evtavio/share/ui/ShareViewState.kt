package com.jaldavex.evtavio.share.ui

import com.jaldavex.toolbar.SimpleToolbarViewState
import market.MarketNumberViewState
import app.evtavio.state.EvtavioReportViewState

/**
 * Until the view model emits, the share button and expansion view are visible and the list is
 * empty.
 */
data class ShareViewState(
    val toolbarViewState: SimpleToolbarViewState = SimpleToolbarViewState(),
    val title: MarketNumberViewState = MarketNumberViewState(false, null),
    val image: Int = -1,
    val flameVisible: Boolean = false,
    val contentText: CharSequence = "",
    val shareButtonVisible: Boolean = true,
    val expansionVisible: Boolean = true,
    val evtaVioItemViewState: List<EvtavioReportViewState> = emptyList()
)
