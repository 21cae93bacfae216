/*
 * Request body carrying only the three settable caps, each nullable with a null default.
 */
package com.jaldavex.limits.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LimitsRequestDto(
    @Json(name = "WeeklyMaxBet") val weeklyMaxBet: Int? = null,
    @Json(name = "WeeklyMaxDeposit") val weeklyMaxDeposit: Int? = null,
    @Json(name = "WithdrawThreshold") val withdrawThreshold: Int? = null
)
