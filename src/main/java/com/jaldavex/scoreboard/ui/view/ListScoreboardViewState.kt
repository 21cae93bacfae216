/*
 * Describes a scoreboard shown as a list of score rows with two opponent labels and an optional
 * action, as one kind of ScoreboardContent.
 */
package com.jaldavex.scoreboard.ui.view

import viewstate.ReferenceContent

/**
 * Every field has a default, so ListScoreboardViewState() is an empty board: no rows, both
 * opponent labels hidden and no action.
 */
data class ListScoreboardViewState(
    val scoresItems: List<ScoreboardItem> = emptyList(),
    val opponent1Text: ReferenceContent<CharSequence> = ReferenceContent(false),
    val opponent2Text: ReferenceContent<CharSequence> = ReferenceContent(false),
    override val actionVisible: Boolean = false,
    override val actionViewState: ScoreboardActionViewState? = null
) : ScoreboardContent() {
    // The fields under the names that ScoreboardViewStateMapper2 gives them.
    companion object {
        /**
         * Unlike the constructor, this overload gives no parameter a default, so a caller using
         * these names must pass all five values.
         */
        @Suppress("LongParameterList")
        operator fun invoke(
            rows: List<ScoreboardItem>,
            firstContestant: ReferenceContent<CharSequence>,
            secondContestant: ReferenceContent<CharSequence>,
            actionVisible: Boolean,
            actionState: ScoreboardActionViewState?
        ) = ListScoreboardViewState(
            scoresItems = rows, opponent1Text = firstContestant, opponent2Text = secondContestant,
            actionVisible = actionVisible, actionViewState = actionState
        )
    }
}
