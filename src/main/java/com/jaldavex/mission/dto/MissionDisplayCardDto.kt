/*
 * Holds one mission display card parsed from JSON. Every field is nullable and defaults to null,
 * including a nested previous-card object.
 */
package com.jaldavex.mission.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MissionDisplayCardDto(
    @Json(name = "title") val title: String? = null,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "body") val body: String? = null,
    @Json(name = "cta_label") val ctaTitle: String? = null,
    @Json(name = "app_link") val deeplink: String? = null,
    @Json(name = "progress") val progress: Int? = null,
    @Json(name = "quantity") val quantity: Int? = null,
    @Json(name = "pending") val pending: Int? = null,
    @Json(name = "previous") val previous: MissionDisplayCardPreviousDto? = null
)
