/*
 * Moshi model for one period's score; periodIndex may be absent or null, but score is required.
 */
package com.jaldavex.scoreboard.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PeriodScoreDto(
    @Json(name = "periodIndex") val periodIndex: Int?,
    @Json(name = "score") val score: ScoreDto,
)
