/*
 * Builds the match page header view state from a Scoreboard. Only a GlobalScore scoreboard fills
 * it: each side's scorer list becomes one comma-joined string of scorer names with their goal
 * times and goal-type markers, and the penalty score becomes the middle text. Any other scoreboard
 * type, or missing data, gives the default header state. Non-breaking spaces keep a scorer's name
 * and goals together when the text wraps.
 */
package com.jaldavex.match.ui.header

import com.jaldavex.scoreboard.domain.GoalType
import com.jaldavex.scoreboard.domain.Score
import com.jaldavex.scoreboard.domain.Scoreboard
import com.jaldavex.scoreboard.domain.ScoreboardGoalScorer
import com.jaldavex.scoreboard.domain.ScoreboardScorerGoal
import com.jaldavex.scoreboard.domain.ScoreboardType
import com.jaldavex.scoreboard.domain.TimerType
import app.ui2.ResourceProvider
import match.prompt.PeriodIds
import viewstate.MarketNumberViewState

private fun ScoreboardGoalScorer.formatScorer(resourceProvider: ResourceProvider): String {
    // 0xA0 and \u00A0 are non-breaking spaces
    val space = if (name?.contains("-") == true) 0xA0.toChar().toString() else " "
    // Spaces inside the trimmed name become non-breaking, so a two-word name never splits across
    // lines.
    val name = name?.trim()?.replace(" ", "\u00A0")
    val goals = goals.joinToString(", ") { it.formatGoal(resourceProvider) }
    return "$name$space$goals"
}

private fun ScoreboardScorerGoal.formatGoal(resourceProvider: ResourceProvider): String {
    // Goal time comes from the period type's short timer format, using the goal's elapsed seconds
    // and that period's full length in minutes.
    val time = periodType.timerValue(
        resourceProvider,
        elapsedSeconds.toLong(),
        TimerType.Short,
        periodFullTimeInMinute,
        false,
        false
    )
    // Classic goals and goals with no type add no suffix. Own and penalty goals append their
    // localized label after a non-breaking space.
    return time + when (scoreTrait) {
        GoalType.None, GoalType.ClassicGoal -> ""
        GoalType.OwnGoal -> "\u00A0" + resourceProvider.getString(PeriodIds.ownGoal)
        GoalType.PenaltyGoal -> "\u00A0" + resourceProvider.getString(PeriodIds.penaltyGoal)
    }
}

private fun List<ScoreboardGoalScorer>.formatScorers(resourceProvider: ResourceProvider): String {
    return joinToString(separator = ", ") {
        it.formatScorer(resourceProvider)
    }
}

fun Scoreboard.toHeaderState(resourceProvider: ResourceProvider): MatchPageHeaderGoalScorerViewState {
    // Any type other than GlobalScore, including a null data or type, falls to the default state.
    return when(val t = data?.type) {
        is ScoreboardType.GlobalScore -> {
            MatchPageHeaderGoalScorerViewState(
                leftText = t.opponent1GoalScorer.formatScorers(resourceProvider),
                leftVisible = t.opponent1GoalScorer.isNotEmpty(),
                rightText = t.opponent2GoalScorer.formatScorers(resourceProvider),
                rightVisible = t.opponent2GoalScorer.isNotEmpty(),
                middleText = formatScore(t.penaltyScore, resourceProvider)
            )
        }
        else -> {
            MatchPageHeaderGoalScorerViewState()
        }
    }
}

/**
 * A non-null score gives visible text such as "<penalty label> (4-3)", and a null score gives an
 * invisible value with no text.
 */
private fun formatScore(score: Score?, resourceProvider: ResourceProvider): MarketNumberViewState {
    return if (score != null) {
        MarketNumberViewState(
            true,
            text = String.format(
                "%s (%s-%s)",
                resourceProvider.getString(PeriodIds.penaltyScore),
                score.contestant1,
                score.contestant2,
            ),
        )
    } else {
        MarketNumberViewState(false)
    }
}
