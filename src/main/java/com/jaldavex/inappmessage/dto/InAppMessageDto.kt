/*
 * Holds one in-app message read from JSON: identifier is required, and every other field is null
 * when its key is absent.
 */
package com.jaldavex.inappmessage.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The hand-written adapter calls this class's constructors by position, so parameter order and
 * types must stay in step with it.
 */
@JsonClass(generateAdapter = true)
internal data class InAppMessageDto(
  @Json(name = "identifier") val identifier: String,
  @Json(name = "user_mission_identifier") val userMissionId: String? = null,
  @Json(name = "concrete_mission_identifier") val concreteMissionId: String? = null,
  @Json(name = "template") val template: String? = null,
  @Json(name = "expiration_date") val expirationDate: Long? = null,
  @Json(name = "expiration_delay") val expirationDelayInSeconds: Long? = null,
  @Json(name = "screens") val screens: List<String>? = null,
  @Json(name = "display_count") val displayCount: Int? = null,
  @Json(name = "priority") val priority: Int? = null,
  @Json(name = "content") val content: Map<String, String>? = null
)
