/*
 * One hot market of an event; each field has a default, so an absent key yields an empty name,
 * order 0 or an empty list.
 */
package com.jaldavex.match.api.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavex.betting.api.MarketSelectionDto

@JsonClass(generateAdapter = true)
data class HotMarketDto(
    @Json(name = "name") val marketName: String = "",
    @Json(name = "order") val order: Int = 0,
    @Json(name = "selections") val selections: List<MarketSelectionDto> = listOf()
)
