/*
 * Moshi model of one betting market, read as an element of GroupMarketDto.markets through a
 * generated adapter. Non-null properties must be present in the JSON with a value. Nullable ones
 * such as traits or isEligibleBoost may be absent or null.
 */
package com.jaldavex.betting.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * selections maps to a JSON array of arrays, each inner array holding SelectionDto objects.
 */
@JsonClass(generateAdapter = true)
data class MarketDto(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "position") val position: Int,
    @Json(name = "has_boosted_odds") val hasBoostedOdds: Boolean,
    @Json(name = "is_cashoutable") val isCashoutable: Boolean,
    @Json(name = "is_eligible_boost") val isEligibleBoost: Boolean?,
    @Json(name = "market_description_id") val marketDescriptionId: Int?,
    @Json(name = "market_type_code") val marketTypeCode: String,
    @Json(name = "market_type_layout") val marketTypeLayout: Int,
    @Json(name = "traits") val traits: MarketTypeTraitsDto?,
    @Json(name = "is_suspended ") val isSuspended: Boolean?,
    @Json(name = "is_outright") val isOutright: Boolean?,
    @Json(name = "selections") val selections: List<List<SelectionDto>>?,
    @Json(name = "categories") val categories: List<String>
)
