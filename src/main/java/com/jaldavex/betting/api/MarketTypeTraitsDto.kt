/*
 * Holds two optional flags about a market type, each left null when its JSON key is absent or
 * null.
 */
package com.jaldavex.betting.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketTypeTraitsDto(
    @Json(name = "is_group_market") val isGroupMarket: Boolean?,
    @Json(name = "is_goal_scorer") val isGoalScorer: Boolean?,
)
