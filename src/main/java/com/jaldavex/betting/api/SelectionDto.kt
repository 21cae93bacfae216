package com.jaldavex.betting.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data transfer object for a betting selection.
 */
@JsonClass(generateAdapter = true)
data class SelectionDto(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "odds") val odds: Double,
    @Json(name = "bet_trend") val betTrend: Int?,
    @Json(name = "handicap") val handicap: Double?,
    @Json(name = "is_boosted_odds") val isBoostedOdds: Boolean?,
    @Json(name = "is_cashoutable") val isCashoutable: Boolean?,
    @Json(name = "is_handicap_display") val isHandicapDisplay: Boolean?,
    @Json(name = "is_live") val isLive: Boolean?,
    @Json(name = "is_eligible_boost") val isEligibleBoost: Boolean?,
    @Json(name = "is_outright") val isOutright: Boolean?,
    @Json(name = "is_single_only") val isSingleOnly: Boolean?,
    @Json(name = "keys") val keys: List<String>?,
    @Json(name = "status") val status: Int?,
)
