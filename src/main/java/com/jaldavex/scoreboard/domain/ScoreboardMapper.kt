package com.jaldavex.scoreboard.domain

import com.jaldavex.scoreboard.dto.ScoreboardDto

/**
 * Returns null when the status string matches no known status, so that scoreboard is dropped
 * rather than shown.
 */
fun ScoreboardDto.toScoreboardData(): ScoreboardData? {
    // Scores and timer are built the same way for every status; only the wrapper type differs.
    return when (LiveDisplayStatusParser.toLiveDisplayStatus(statusJson = liveDisplayStatus)) {
        ScoreboardStatus.Ended -> ScoreboardData.Ended(
            liveId = liveId,
            scores = toScoreboardType(),
            timer = toScoreboardTimer(),
        )
        ScoreboardStatus.Started -> ScoreboardData.Started(
            liveId = liveId,
            scores = toScoreboardType(),
            timer = toScoreboardTimer(),
        )
        ScoreboardStatus.Running -> ScoreboardData.Running(
            liveId = liveId,
            scores = toScoreboardType(),
            timer = toScoreboardTimer(),
        )
        ScoreboardStatus.Suspended -> ScoreboardData.Suspended(
            liveId = liveId,
            scores = toScoreboardType(),
            timer = toScoreboardTimer(),
        )
        null -> null
    }
}
