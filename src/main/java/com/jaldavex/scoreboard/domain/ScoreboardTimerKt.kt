package com.jaldavex.scoreboard.domain

import ah.StringIds
import app.ui2.ResourceProvider
import com.jaldavex.scoreboard.dto.ScoreboardDto
import oj.SportIdMapper

fun ScoreboardTimer.formatTimer(
    resourceProvider: ResourceProvider,
    timerType: TimerType,
    isFullFormat: Boolean = false,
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
            // The period text is appended only when one resolves; otherwise the suspended label
            // stands alone.
            periodType.resolveIdText(resourceProvider = resourceProvider, timerType = timerType)?.let { text ->
                append(" - $text")
            }
        }
    }
    // Only a running match shows a clock; every other status shows a fixed label.
    ScoreboardStatus.Running -> periodType.format(
        resourceProvider = resourceProvider,
        currentTime = elapsedTime,
        timerType = timerType,
        currentPeriodFullTime = periodFullTime,
        isFullFormat = isFullFormat,
    )
}

internal fun ScoreboardDto.toScoreboardTimer(): ScoreboardTimer = ScoreboardTimer(
    sportEnum = SportIdMapper.fromId(sportId = sportId),
    liveDisplayStatus = LiveDisplayStatusParser.toLiveDisplayStatus(statusJson = liveDisplayStatus) ?: ScoreboardStatus.Ended,
    periodType = PeriodTypeParser.fromValue(periodType = periodType),
    periodFullTime = periodFullTime,
    elapsedTime = elapsedTime,
)
