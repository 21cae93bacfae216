/*
 * Moshi model pairing a live event's live_id with its scoreboard payload.
 */
package com.jaldavex.scoreboard.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveDataDto(
    @Json(name = "live_id") val liveId: Long,
    @Json(name = "scoreboard") val scoreboard: ScoreboardDto,
)
