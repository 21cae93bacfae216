/*
 * Texts and visibility for the goal scorer row; by default both sides are empty and hidden.
 */
package com.jaldavex.match.ui.header

import viewstate.MarketNumberViewState

data class MatchPageHeaderGoalScorerViewState(
    val leftText: String = "",
    val leftVisible: Boolean = false,
    val rightText: String = "",
    val rightVisible: Boolean = false,
    val middleText: MarketNumberViewState = MarketNumberViewState(false)
)
