/*
 * Visibility and border flags read by MatchPageHeaderButtonsView; the defaults hide every button
 * and leave borders off.
 */
package com.jaldavex.match.ui.header

data class MatchPageHeaderButtonsViewState(
    val liveTvVisible: Boolean = false,
    val statisticsVisible: Boolean = false,
    val tableVisible: Boolean = false,
    val teamsVisible: Boolean = false,
    val liveScoreVisible: Boolean = false,
    val borderVisible: Boolean = false
)
