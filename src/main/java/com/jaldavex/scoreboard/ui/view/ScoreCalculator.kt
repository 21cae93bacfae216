/*
 * Chooses text colors for the two opponents from match status and score. For finished matches,
 * resolveTextColors calls resolveWinner, which derives an outcome from the score state through
 * resolveScoreResult. resolveResultColors then turns that outcome into a color pair. Unfinished
 * matches get one shared color for both sides.
 */
package com.jaldavex.scoreboard.ui.view

import com.jaldavex.scoreboard.domain.Score
import com.jaldavex.scoreboard.domain.ScoreboardState
import com.jaldavex.scoreboard.domain.ScoreboardType
import app.logging2.logThrowable

fun resolveTextColors(
    state: ScoreboardState?,
    isLive: Boolean,
    isFinished: Boolean,
    config: LightScoreboardViewStateConfig
): OpponentTextColor = when {
    // Finished takes precedence over live. If opponent 1 leads, a finished live match gets
    // textColorWinner and textColorLoser, and a finished non-live one gets textColor and
    // textColorLoser.
    isFinished -> resolveResultColors(resolveWinner(state), config, isLive)
    isLive -> OpponentTextColor(config.textColorIsLive, config.textColorIsLive)
    else -> OpponentTextColor(config.textColor, config.textColor)
}

fun resolveTypeColors(
    type: ScoreboardType?,
    isLive: Boolean,
    config: LightScoreboardViewStateConfig
): OpponentTextColor = when {
    isLive -> OpponentTextColor(config.textColorIsLive, config.textColorIsLive)
    else -> OpponentTextColor(config.textColor, config.textColor)
}

fun resolveResultColors(
    outcome: ScoreOutcome,
    config: LightScoreboardViewStateConfig,
    isLive: Boolean
): OpponentTextColor = when (outcome) {
    ScoreOutcome.Opponent1Win -> OpponentTextColor(
        if (isLive) config.textColorWinner else config.textColor,
        config.textColorLoser
    )
    ScoreOutcome.Opponent2Win -> OpponentTextColor(
        config.textColorLoser,
        if (isLive) config.textColorWinner else config.textColor
    )
    else -> if (isLive) {
        OpponentTextColor(config.textColorLoser, config.textColorLoser)
    } else {
        OpponentTextColor(config.textColor, config.textColor)
    }
}

fun resolveWinner(scoreboardState: ScoreboardState?): ScoreOutcome = when (scoreboardState) {
    is ScoreboardState.SetsScore -> {
        // The winner is the contestant who took more of the ended periods
        val results = scoreboardState.endedPeriod?.map { resolveScoreResult(it.score) }.orEmpty()
        // Drawn periods count for neither side. For example, ended periods 6-4, 3-6 and 6-2 give 2
        // against 1, so the result is Opponent1Win. Equal counts, including no ended periods at
        // all, give None rather than Equality.
        val contestant1Wins = results.count { it == ScoreOutcome.Opponent1Win }
        val contestant2Wins = results.count { it == ScoreOutcome.Opponent2Win }
        when {
            contestant1Wins > contestant2Wins -> ScoreOutcome.Opponent1Win
            contestant1Wins < contestant2Wins -> ScoreOutcome.Opponent2Win
            else -> ScoreOutcome.None
        }
    }
    is ScoreboardState.GlobalScore -> resolveScoreResult(scoreboardState.currentScore)
    else -> ScoreOutcome.None
}

fun resolveScoreResult(score: Score?): ScoreOutcome = if (score == null) {
    ScoreOutcome.None
} else try {
    val contestant1 = score.contestant1.toInt()
    val contestant2 = score.contestant2.toInt()
    when {
        contestant1 > contestant2 -> ScoreOutcome.Opponent1Win
        contestant1 < contestant2 -> ScoreOutcome.Opponent2Win
        else -> ScoreOutcome.Equality
    }
} catch (error: NumberFormatException) {
    // Scores that do not parse as integers are logged and treated as having no outcome, so the
    // caller does not fail.
    error.logThrowable()
    ScoreOutcome.None
}
