/*
 * Holds a resumable game with an optional pending amount; only id is required, and other
 * properties default to null.
 */
package com.jaldavex.casino.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameToResumeDto(
    @Json(name = "id") val id: Int,
    @Json(name = "label") val label: String? = null,
    @Json(name = "thumbnail_url") val thumbnailUrl: String? = null,
    @Json(name = "pending_amount") val pendingAmount: Double? = null,
)
