/*
 * Holds a required status string plus an optional list of channel strings and an optional
 * string-keyed map of ServerStateDisplayDto.
 */
package com.jaldavex.server_state.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerStateDto(
    @Json(name = "status")
    val status: String,
    @Json(name = "channels")
    val channels: List<String>? = null,
    @Json(name = "languages")
    val languages: Map<String, ServerStateDisplayDto>? = null
)
