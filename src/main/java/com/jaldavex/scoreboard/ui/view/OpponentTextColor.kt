/*
 * Pairs text colors for the two opponents; 0 means transparent.
 */
package com.jaldavex.scoreboard.ui.view

import androidx.annotation.ColorInt

data class OpponentTextColor(
    @ColorInt val opponent1: Int = 0,
    @ColorInt val opponent2: Int = 0
)
