/*
 * Carries a nullable partner and area, with no defaults, so every caller must pass both.
 */
package com.jaldavex.register.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnerDataDto(
  @Json(name = "partner") val partner: String?,
  @Json(name = "area") val area: String?
)
