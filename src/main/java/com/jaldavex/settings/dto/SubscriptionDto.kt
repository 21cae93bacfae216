/*
 * One subscription entry: an optional frequency read from the key fequency as spelled, plus
 * required status and type strings.
 */
package com.jaldavex.settings.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SubscriptionDto(
    @Json(name = "fequency")
    val frequency: String?,
    @Json(name = "status")
    val status: String,
    @Json(name = "type")
    val type: String
)
