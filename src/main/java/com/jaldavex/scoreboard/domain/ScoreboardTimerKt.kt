/*
 * Builds scoreboard timers from DTOs and turns them into display text. toScoreboardTimer copies
 * sport, status, period type, period length and elapsed time, and formatTimer then picks its text
 * by status. Ended and Started show a fixed localized string. Suspended appends the period label
 * after a dash only when one resolves. Running delegates to the period type's timerValue.
 */
package com.jaldavex.scoreboard.domain

import resources.StringIds
import app.ui2.ResourceProvider
import com.jaldavex.scoreboard.dto.ScoreboardDto
import sport.SportIdMapper

fun ScoreboardTimer.formatTimer(
    resourceProvider: ResourceProvider,
    timerType: TimerType,
    showSeconds: Boolean = false,
): String = when (liveDisplayStatus) {
    ScoreboardStatus.Ended -> {
        resourceProvider.getString(StringIds.cds_ended)
    }
    ScoreboardStatus.Started -> {
        resourceProvider.getString(StringIds.cds_started)
    }
    ScoreboardStatus.Suspended -> {
        buildString {
            append(resourceProvider.getString(StringIds.cds_suspended))
            periodType.resolveIdText(resourceProvider = resourceProvider, timerType = timerType)?.let { text ->
                append(" - $text")
            }
        }
    }
    // A null from timerValue becomes an empty string, so callers never receive null.
    ScoreboardStatus.Running -> periodType.timerValue(
        resourceProvider = resourceProvider,
        time = elapsedTime,
        timerType = timerType,
        periodFullTime = periodFullTime,
        shouldDisplaySeconds = showSeconds,
    ) ?: ""
}

internal fun ScoreboardDto.toScoreboardTimer(): ScoreboardTimer = ScoreboardTimer(
    sportEnum = SportIdMapper.fromId(sportId = sportId),
    liveDisplayStatus = liveDisplayStatus.toLiveDisplayStatus() ?: ScoreboardStatus.Ended,
    periodType = periodType.fromValue(),
    periodFullTime = periodFullTime,
    elapsedTime = elapsedTime,
)
