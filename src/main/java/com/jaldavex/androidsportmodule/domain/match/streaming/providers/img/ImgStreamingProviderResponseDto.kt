/*
 * Holds an optional event id plus HLS and RTMP stream URLs, and each one defaults to null when it
 * is absent from the JSON.
 */
package com.jaldavex.androidsportmodule.domain.match.streaming.providers.img

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImgStreamingProviderResponseDto(
    @Json(name = "eventId")
    val eventId: String? = null,
    @Json(name = "hlsUrl")
    val hlsUrl: String? = null,
    @Json(name = "rtmpUrl")
    val rtmpUrl: String? = null,
)
