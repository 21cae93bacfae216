/*
 * Pairs an optional type string with an optional string-to-string content map; both default to
 * null.
 */
package com.jaldavex.mission.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MissionClaimableDto(
    @Json(name = "type") val type: String? = null,
    @Json(name = "content") val content: Map<String, String>? = null,
)
