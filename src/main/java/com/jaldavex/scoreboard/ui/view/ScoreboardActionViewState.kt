/*
 * Holds how the scoreboard action badge looks: whether the icon shows, its resource, the text
 * state and a fade animation.
 */
package com.jaldavex.scoreboard.ui.view

import viewstate.MarketNumberViewState

data class ScoreboardActionViewState(
    val iconVisible: Boolean = false,
    val iconRes: Int = 0,
    val textViewState: MarketNumberViewState = MarketNumberViewState(false),
    val fadeAnimation: Boolean = false
)
