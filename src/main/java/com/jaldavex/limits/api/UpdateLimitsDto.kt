/*
 * Wraps a required LimitsDto with an optional message and integer error code, both null when their
 * keys are absent.
 */
package com.jaldavex.limits.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateLimitsDto(
    @Json(name = "limits") val limits: LimitsDto,
    @Json(name = "message") val message: String? = null,
    @Json(name = "error") val error: Int? = null
)
