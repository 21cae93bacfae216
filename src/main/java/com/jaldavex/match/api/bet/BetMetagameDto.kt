/*
 * Holds the optional missions list read from a bet's metagame JSON object.
 */
package com.jaldavex.match.api.bet

import com.jaldavex.mission.dto.MissionDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetMetagameDto(
    @Json(name = "missions")
    val missions: List<MissionDto>?
)
