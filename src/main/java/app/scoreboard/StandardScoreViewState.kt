/*
 * Score text plus yellow-card and red-card scoreboard view states for one display.
 */
package app.scoreboard

import com.jaldavex.scoreboard.ui.view.ScoreboardViewState

data class StandardScoreViewState(
    val score: String,
    val yellowCards: ScoreboardViewState,
    val redCards: ScoreboardViewState
)
