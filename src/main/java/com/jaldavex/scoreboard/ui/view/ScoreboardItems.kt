/*
 * Turns scoreboard domain states into ordered lists of score rows. The two internal entry points
 * either dispatch on a state or read a ScoreboardType. The set path and the type path both share
 * buildPeriodRows. That builder lists one row per ended period, then the current period, then an
 * overall score row. Every row's colors come from resolveColors, which picks them from the ended
 * and live flags.
 */
package com.jaldavex.scoreboard.ui.view

import com.jaldavex.scoreboard.domain.Period
import com.jaldavex.scoreboard.domain.Score
import com.jaldavex.scoreboard.domain.ScoreboardState
import com.jaldavex.scoreboard.domain.ScoreboardType
import com.jaldavex.sdk.extension.addIf
import com.jaldavex.sdk.extension.isNullOrFalse
import viewstate.ReferenceContent

/**
 * Entry point for a whole ScoreboardState; states other than SetsScore and GlobalScore yield an
 * empty list.
 */
internal fun createRows(
    state: ScoreboardState,
    isLive: Boolean,
    isEnded: Boolean,
    isLogged: Boolean,
    config: LightScoreboardViewStateConfig
): List<ScoreboardItem> = dispatchRows(state, isLive, isEnded, isLogged, config)

/**
 * Entry point for a ScoreboardType. Every type goes through the period-row builder, so a type
 * without periods still gets the overall score row when its condition holds.
 */
internal fun createRowsForType(
    type: ScoreboardType,
    isLive: Boolean,
    isEnded: Boolean,
    isLogged: Boolean,
    config: LightScoreboardViewStateConfig
): List<ScoreboardItem> = buildTypeRows(type, isLive, isEnded, isLogged, config)

/**
 * Builds rows in a fixed order: ended periods, then the current period, then the overall score.
 * Ended periods are always colored as ended and the current period as not ended. The isEnded
 * argument only affects the overall row's colors. Null periods are treated like an empty list.
 */
@Suppress("LongParameterList")
private fun buildPeriodRows(
    isLive: Boolean,
    isEnded: Boolean,
    isLogged: Boolean,
    config: LightScoreboardViewStateConfig,
    score: Score?,
    periods: List<Period>?,
    currentPeriod: Period?,
    isRestricted: Boolean?
): List<ScoreboardItem> {
    // Ended periods sorted by index, followed by the period in progress
    val rows = periods?.sortedWith { lhs, rhs ->
        compareValues(
            lhs.periodIndex,
            rhs.periodIndex
        )
    }?.map { period ->
        buildPeriodRow(period, isLive, isEnded = true, config)
    }?.let {
        // Copy into a mutable list so the current period and the overall score can be appended.
        mutableListOf<ScoreboardItem>().apply {
            addAll(it)
        }
    } ?: mutableListOf()

    currentPeriod?.let {
        rows.add(buildPeriodRow(it, isLive, isEnded = false, config))
    }

    val colors = resolveColors(score, isLive, isEnded, config)

    // The overall score row is only shown when a score exists and access is allowed
    val showCondition: () -> Boolean = {
        (isRestricted.isNullOrFalse || isLogged) && score != null
    }
    val item = ReferenceContent(
        highlight = true,
        colors.opponent1,
        score?.contestant1.orEmpty()
    ).run {
        // The overall row is Standard only when there are no period rows at all, for example an
        // empty period list and no current period. It becomes CurrentSet as soon as one period row
        // precedes it.
        if (periods.isNullOrEmpty() && currentPeriod == null) {
            ScoreboardItem.Standard(this, contestant2 = ReferenceContent(
                highlight = true,
                colors.opponent2,
                score?.contestant2.orEmpty()
            ))
        } else {
            ScoreboardItem.CurrentSet(this, contestant2 = ReferenceContent(
                highlight = true,
                colors.opponent2,
                score?.contestant2.orEmpty()
            ))
        }
    }
    rows.addIf(showCondition, item)
    return rows
}

/**
 * Ended matches get result-based colors from resolveResultColors. Otherwise both opponents share
 * one color: the live color when isLive, and the plain text color if not.
 */
internal fun resolveColors(
    currentScore: Score?,
    isLive: Boolean,
    isEnded: Boolean,
    config: LightScoreboardViewStateConfig
) = if (isEnded) {
    resolveResultColors(
        resolveScoreResult(currentScore),
        config,
        isLive
    )
} else {
    if (isLive) {
        OpponentTextColor(
            opponent1 = config.textColorIsLive,
            opponent2 = config.textColorIsLive
        )
    } else {
        OpponentTextColor(
            opponent1 = config.textColor,
            opponent2 = config.textColor
        )
    }
}

/**
 * Builds one row per period from its own score. A named period also gets a name cell, colored with
 * the period-name color when ended and the current-period-name color when in progress.
 */
private fun buildPeriodRow(
    period: Period,
    isLive: Boolean,
    isEnded: Boolean,
    config: LightScoreboardViewStateConfig
): ScoreboardItem {
    val colors = resolveColors(period.score, isLive, isEnded, config)
    return ReferenceContent(
        highlight = true,
        colors.opponent1,
        period.score.contestant1
    ).run {
        if (period.name == null) {
            ScoreboardItem.Standard(this, contestant2 = ReferenceContent(
                highlight = true,
                colors.opponent2,
                period.score.contestant2
            ))
        } else {
            ScoreboardItem.StandardWithName(
                this,
                contestant2 = ReferenceContent(
                    highlight = true,
                    colors.opponent2,
                    period.score.contestant2
                ),
                name = ReferenceContent(
                    true,
                    if (isEnded) config.textColorPeriodName else config.textColorCurrentPeriodName,
                    period.name
                )
            )
        }
    }
}

/**
 * Exactly one Standard row for a global score; a missing current score gives both cells empty text
 * instead of failing.
 */
private fun buildSingleRow(
    state: ScoreboardState.GlobalScore,
    isLive: Boolean,
    isEnded: Boolean,
    config: LightScoreboardViewStateConfig
): List<ScoreboardItem> {
    val frontScore = state.currentScore
    val colors = resolveColors(frontScore, isLive, isEnded, config)
    return listOf(
        ScoreboardItem.Standard(
            ReferenceContent(
                highlight = true,
                colors.opponent1,
                frontScore?.contestant1.orEmpty()
            ),
            contestant2 = ReferenceContent(
                highlight = true,
                colors.opponent2,
                frontScore?.contestant2.orEmpty()
            )
        )
    )
}

/**
 * Set states reuse the period builder with their ended periods, current period, current score and
 * restriction flag.
 */
private fun buildSetRows(
    state: ScoreboardState.SetsScore,
    isLive: Boolean,
    isEnded: Boolean,
    isLogged: Boolean,
    config: LightScoreboardViewStateConfig
): List<ScoreboardItem> = buildPeriodRows(
    isLive,
    isEnded,
    isLogged,
    config,
    state.currentScore,
    state.endedPeriod,
    state.currentPeriod,
    state.restricted
)

@Suppress("LongParameterList")
private fun dispatchRows(
    state: ScoreboardState,
    isLive: Boolean,
    isEnded: Boolean,
    isLogged: Boolean,
    config: LightScoreboardViewStateConfig
): List<ScoreboardItem> = when (state) {
    is ScoreboardState.SetsScore -> buildSetRows(state, isLive, isEnded, isLogged, config)
    is ScoreboardState.GlobalScore -> buildSingleRow(state, isLive, isEnded, config)
    else -> emptyList()
}

@Suppress("LongParameterList")
private fun buildTypeRows(
    type: ScoreboardType,
    isLive: Boolean,
    isEnded: Boolean,
    isLogged: Boolean,
    config: LightScoreboardViewStateConfig
): List<ScoreboardItem> = buildPeriodRows(
    isLive,
    isEnded,
    isLogged,
    config,
    type.currentScore,
    type.endedPeriods,
    type.currentPeriod,
    type.restricted
)
