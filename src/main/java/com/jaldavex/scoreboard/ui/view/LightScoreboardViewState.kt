/*
 * Immutable state for the light scoreboard: score rows, three texts and a flag for the ended
 * score, each with an empty default.
 */
package com.jaldavex.scoreboard.ui.view

import content.ReferenceContent

data class LightScoreboardViewState(
    val scoresItems: List<ScoreboardItem> = emptyList(),
    val opponent1Text: ReferenceContent = ReferenceContent(false),
    val opponent2Text: ReferenceContent = ReferenceContent(false),
    val scoreboardEventText: ReferenceContent = ReferenceContent(false),
    val endedScoreVisible: Boolean = false
) {
    // The fields under the names that ScoreboardViewStateMapper gives them.
    companion object {
        /**
         * Forwards eventName to scoreboardEventText and actionVisible to endedScoreVisible, so
         * callers passing those named arguments build the same state.
         */
        operator fun invoke(
            scoresItems: List<ScoreboardItem>,
            opponent1Text: ReferenceContent,
            opponent2Text: ReferenceContent,
            eventName: ReferenceContent,
            actionVisible: Boolean
        ) = LightScoreboardViewState(scoresItems, opponent1Text, opponent2Text, scoreboardEventText = eventName, endedScoreVisible = actionVisible)
    }
}
