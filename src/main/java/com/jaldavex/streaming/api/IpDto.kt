/*
 * Holds a single required ip string mapped to the JSON key ip.
 */
package com.jaldavex.streaming.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IpDto(
    @Json(name = "ip")
    val ip: String,
)
