/*
 * A Moshi-mapped shape with nullable title, status and body; status stays a raw string here.
 */
package com.jaldavex.mission.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MissionDisplayMyBetsDto(
  @Json(name = "title") val title: String? = null,
  @Json(name = "status") val status: String? = null,
  @Json(name = "body") val body: String? = null,
)
