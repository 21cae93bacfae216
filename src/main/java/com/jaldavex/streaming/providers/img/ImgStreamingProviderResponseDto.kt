/*
 * Holds the three optional strings of a streaming provider response; each stays null when its key
 * is missing from the JSON.
 */
package com.jaldavex.streaming.providers.img

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImgStreamingProviderResponseDto(
    @Json(name = "eventId") val eventId: String? = null,
    @Json(name = "hlsUrl") val hlsUrl: String? = null,
    @Json(name = "rtmpUrl") val rtmpUrl: String? = null
)
