package com.jaldavex.scoreboard.ui.view

import androidx.annotation.ColorInt
import viewstate.MarketNumberViewState
import viewstate.ReferenceContent

/**
 * Holds no opponent texts, only date, competition and background color.
 */
internal data class NoContestantScoreboardViewState(
    @ColorInt val backgroundColor: Int,
    val date: MarketNumberViewState,
    val competition: ReferenceContent<CharSequence>
) : ScoreboardContent()
