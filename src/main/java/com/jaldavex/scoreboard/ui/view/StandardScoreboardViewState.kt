package com.jaldavex.scoreboard.ui.view

import app.scoreboard.StandardScoreViewState
import contestant.ui.StandardContestantViewState

/**
 * Data-class equality compares every field, including actionVisible and actionViewState, which
 * override members of ScoreboardContent.
 */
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
) : ScoreboardContent()
