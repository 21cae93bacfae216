/*
 * Holds three optional numeric claim settings, each a Double that defaults to null when absent
 * from the JSON.
 */
package com.jaldavex.mission.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MissionClaimRulesDto(
    @Json(name = "amount") val amount: Double? = null,
    @Json(name = "reward_percentage") val rewardPercentage: Double? = null,
    @Json(name = "reward_limit") val rewardLimit: Double? = null,
)
