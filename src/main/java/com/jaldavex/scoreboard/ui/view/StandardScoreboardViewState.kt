/*
 * Holds the display data for a standard scoreboard and exposes the action banner state as
 * ScoreboardContent. That data covers the colours, the two contestant states, the score text and
 * per-side score states, and the date and hour texts with their visibility flags. A companion
 * invoke gives a second, named construction path with other parameter names. It forwards each
 * argument to exactly one primary field and transforms none of them.
 */
package com.jaldavex.scoreboard.ui.view

import app.scoreboard.StandardScoreViewState
import contestant.ui.StandardContestantViewState

data class StandardScoreboardViewState(
    val backgroundColor: Int,
    val textColor: Int,
    val leftContestantViewState: StandardContestantViewState,
    val rightContestantViewState: StandardContestantViewState,
    val scoreVisible: Boolean,
    val score: String,
    val leftScoreViewState: StandardScoreViewState?,
    val rightScoreViewState: StandardScoreViewState?,
    val dateVisible: Boolean,
    val hourVisible: Boolean,
    val date: String?,
    val hour: String,
    override val actionVisible: Boolean,
    override val actionViewState: ScoreboardActionViewState?
) : ScoreboardContent() {
    // The fields under the names that ScoreboardViewStateMapper2 gives them.
    companion object {
        /**
         * Mapping by example: live becomes scoreVisible and centerText becomes score.
         * datebackgroundDrawable is stored as the date string and timeTextViewState as hour.
         * dateTextColor becomes the single textColor of the whole state, and the first and second
         * cards fill the left and right score states.
         */
        @Suppress("LongParameterList")
        operator fun invoke(
            backgroundColor: Int,
            dateTextColor: Int,
            firstContestant: StandardContestantViewState,
            secondContestant: StandardContestantViewState,
            live: Boolean,
            centerText: String,
            firstTeamCards: StandardScoreViewState?,
            secondTeamCards: StandardScoreViewState?,
            dateVisible: Boolean,
            timeVisible: Boolean,
            datebackgroundDrawable: String?,
            timeTextViewState: String,
            actionVisible: Boolean,
            actionState: ScoreboardActionViewState?
        ) = StandardScoreboardViewState(
            backgroundColor = backgroundColor, textColor = dateTextColor,
            leftContestantViewState = firstContestant, rightContestantViewState = secondContestant,
            scoreVisible = live, score = centerText,
            leftScoreViewState = firstTeamCards, rightScoreViewState = secondTeamCards,
            dateVisible = dateVisible, hourVisible = timeVisible, date = datebackgroundDrawable,
            hour = timeTextViewState, actionVisible = actionVisible, actionViewState = actionState
        )
    }
}
