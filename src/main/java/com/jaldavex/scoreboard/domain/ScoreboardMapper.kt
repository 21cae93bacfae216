/*
 * Turns a ScoreboardDto into the ScoreboardData subtype that matches its live display status. Each
 * subtype gets the liveId, the sport-dependent score layout from toScoreboardType and the timer
 * from toScoreboardTimer.
 */
package com.jaldavex.scoreboard.domain

import com.jaldavex.scoreboard.dto.ScoreboardDto

fun ScoreboardDto.toScoreboardData(): ScoreboardData? {
    return when (liveDisplayStatus.toLiveDisplayStatus()) {
        ScoreboardStatus.Ended -> ScoreboardData.Ended(
            liveId = liveId,
            type = toScoreboardType(),
            timer = toScoreboardTimer(),
        )
        ScoreboardStatus.Started -> ScoreboardData.Started(
            liveId = liveId,
            type = toScoreboardType(),
            timer = toScoreboardTimer(),
        )
        ScoreboardStatus.Running -> ScoreboardData.Running(
            liveId = liveId,
            type = toScoreboardType(),
            timer = toScoreboardTimer(),
        )
        ScoreboardStatus.Suspended -> ScoreboardData.Suspended(
            liveId = liveId,
            type = toScoreboardType(),
            timer = toScoreboardTimer(),
        )
        // A status that does not map drops the whole update as null, unlike toScoreboardTimer,
        // which falls back to Ended.
        null -> null
    }
}
