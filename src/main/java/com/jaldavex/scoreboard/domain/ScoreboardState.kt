/*
 * Models three display shapes: no score, a set-based score with current and ended periods and a
 * server side, or a single overall score.
 */
package com.jaldavex.scoreboard.domain

sealed class ScoreboardState{
    object EmptyScore : ScoreboardState()

    data class SetsScore(
         val currentScore: Score?,
         val currentPeriod: Period?,
         val endedPeriod: List<Period>?,
         val server: WinnerSide,
         val isRestricted: Boolean?
    ) : ScoreboardState()

    data class GlobalScore(
         val currentScore: Score?
    ) : ScoreboardState()
}
