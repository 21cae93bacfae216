/*
 * Holds a mission's editorial conditions as five optional strings, each read from the JSON key
 * named in its @Json annotation and null when absent.
 */
package com.jaldavex.mission.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MissionEditorialConditionsDto(
    @Json(name = "events") val events: String? = null,
    @Json(name = "eligible_bets") val eligibleBets: String? = null,
    @Json(name = "access") val access: String? = null,
    @Json(name = "order") val order: String? = null,
    @Json(name = "reward") val reward: String? = null
)
