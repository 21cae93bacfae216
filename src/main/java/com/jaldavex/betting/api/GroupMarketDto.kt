/*
 * Moshi model of a named group of markets, whose adapter rejects any missing or null field.
 */
package com.jaldavex.betting.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupMarketDto(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "markets") val markets: List<MarketDto>,
    @Json(name = "type") val type: Int
)
