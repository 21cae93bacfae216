/*
 * Derives which header buttons to show from the header domain model, and reports whether any of
 * them is visible.
 */
package com.jaldavex.androidsportmodule.features.match.newmatchpage.header

import jalvedor.selection.MatchHeaderDomain
import com.jaldavex.match.ui.header.MatchPageHeaderButtonsViewState
import com.jaldavex.sdk.extension.isTrue

/**
 * borderVisible is not counted, so a state that shows only the border still returns false.
 */
fun MatchPageHeaderButtonsViewState.isAnyButtonVisible(): Boolean =
    liveTvVisible || statisticsVisible || tableVisible || teamsVisible || liveScoreVisible

/**
 * Table and teams are always hidden here, and the border shows only for non-live matches. Example:
 * a live match with streaming and no Betradar info gives live TV true, live score false and border
 * false.
 */
fun MatchHeaderDomain.toHeaderViewState() =
    MatchPageHeaderButtonsViewState(
        liveTvVisible = this.hasStreaming.isTrue() && this.isLive,
        statisticsVisible = this.betradarWidgetInfo?.hasStatistics.isTrue(),
        tableVisible = false,
        teamsVisible = false,
        liveScoreVisible = this.isLive && this.betradarWidgetInfo?.hasAnimatedScoreboard.isTrue(),
        borderVisible = this.isLive.not()
    )
