/*
 * Holds optional display text, title, link and link label read from JSON; every field defaults to
 * null when absent.
 */
package com.jaldavex.server_state.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerStateDisplayDto(
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "url_title")
    val urlTitle: String? = null
)
