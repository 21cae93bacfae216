/*
 * Moshi model for a studio whose int id and label are both required.
 */
package com.jaldavex.casino.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudioDto(
    @Json(name = "id") val id: Int,
    @Json(name = "label") val label: String,
)
