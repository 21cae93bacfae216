/*
 * Holds a width and height pair, both required floats, used as StreamingDto's ratio.
 */
package com.jaldavex.streaming.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StreamingRatioDto(
    @Json(name = "width")
    val width: Float,
    @Json(name = "height")
    val height: Float,
)
