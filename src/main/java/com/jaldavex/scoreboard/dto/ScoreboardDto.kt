/*
 * Describes one scoreboard snapshot read from JSON and maps snake_case keys to Kotlin properties.
 * The nested scores use ScoreStringDto for the running total and PeriodScoreDto for the current
 * and finished periods.
 */
package com.jaldavex.scoreboard.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the properties declared nullable, such as elapsedTime, server or endedPeriodScore, can hold
 * null in the Kotlin object.
 */
@JsonClass(generateAdapter = true)
data class ScoreboardDto(
    @Json(name = "sport_id") val sportId: Int,
    @Json(name = "live_id") val liveId: Long,
    @Json(name = "elapsed_time") val elapsedTime: Long?,
    @Json(name = "live_display_status") val liveDisplayStatus: String,
    @Json(name = "period_full_time") val periodFullTime: Int,
    @Json(name = "is_restricted") val isRestricted: Boolean?,
    @Json(name = "period") val period: Int,
    @Json(name = "period_type") val periodType: String,
    @Json(name = "current_score") val currentScore: ScoreStringDto?,
    @Json(name = "current_period_score") val currentPeriodScore: PeriodScoreDto?,
    @Json(name = "ended_period_score") val endedPeriodScore: List<PeriodScoreDto>?,
    @Json(name = "server") val server: Int?,
    @Json(name = "point_index") val pointIndex: Int?,
)
