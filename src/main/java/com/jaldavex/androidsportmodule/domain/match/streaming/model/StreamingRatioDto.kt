/*
 * Carries a width and a height as non-null floats, and both must be present when parsed.
 */
package com.jaldavex.androidsportmodule.domain.match.streaming.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StreamingRatioDto(
    @Json(name = "width")
    val width: Float,
    @Json(name = "height")
    val height: Float
)
