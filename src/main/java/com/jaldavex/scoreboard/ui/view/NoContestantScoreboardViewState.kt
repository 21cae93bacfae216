/*
 * Scoreboard variant for events without contestants, showing only a background color, a date and a
 * competition label.
 */
package com.jaldavex.scoreboard.ui.view

import androidx.annotation.ColorInt
import viewstate.MarketNumberViewState
import viewstate.ReferenceContent

data class NoContestantScoreboardViewState(
    @ColorInt val backgroundColor: Int,
    val date: MarketNumberViewState,
    val competition: ReferenceContent<CharSequence>
) : ScoreboardContent() {
    // The fields under the names that ScoreboardViewStateMapper2 gives them.
    companion object {
        /**
         * backgroundColor is passed straight through, while the other two values are stored as
         * date and competition.
         */
        @Suppress("LongParameterList")
        operator fun invoke(
            backgroundColor: Int,
            secondOfTheDayText: MarketNumberViewState,
            competitionInfo: ReferenceContent<CharSequence>
        ) = NoContestantScoreboardViewState(backgroundColor, date = secondOfTheDayText, competition = competitionInfo)
    }
}
