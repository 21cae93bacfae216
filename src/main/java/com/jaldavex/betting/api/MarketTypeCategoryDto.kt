/*
 * Holds one market type category with a required code, name and integer position, read from JSON
 * keys of the same names.
 */
package com.jaldavex.betting.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketTypeCategoryDto(
    @Json(name = "code") val code: String,
    @Json(name = "name") val name: String,
    @Json(name = "position") val position: Int,
)
