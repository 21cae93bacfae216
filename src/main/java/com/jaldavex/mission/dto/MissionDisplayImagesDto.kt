/*
 * Holds four optional size-keyed strings, each null when its key is absent, with the JSON key
 * x-small read into xsmall.
 */
package com.jaldavex.mission.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MissionDisplayImagesDto(
  @Json(name = "large") val large: String? = null,
  @Json(name = "medium") val medium: String? = null,
  @Json(name = "small") val small: String? = null,
  @Json(name = "x-small") val xsmall: String? = null,
)
