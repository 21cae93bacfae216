package resources

import reg.jaldavex.sport.R

/** Styleable arrays and attribute indexes of the scoreboard views, under the names they read. */
object StyleableIds {
    val ScoreboardActionView: IntArray = R.styleable.ScoreboardActionView
    val ScoreboardActionViewHighlighted = R.styleable.ScoreboardActionView_highlighted
    val StandardScoreboard: IntArray = R.styleable.StandardScoreboard
    val StandardScoreboard_showStandardScore = R.styleable.StandardScoreboard_showStandardScore
}
