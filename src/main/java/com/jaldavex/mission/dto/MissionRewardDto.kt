package com.jaldavex.mission.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// for moshi code gen
@JsonClass(generateAdapter = true)
data class MissionRewardDto(
    @Json(name = "type")
    val type: String,
    @Json(name = "content")
    val content: Map<String, String>? = null
)
