/*
 * Holds a nullable selection count and percentage, defaulting to null; generateAdapter = false
 * means Moshi codegen produces no adapter for it.
 */
package com.jaldavex.data.zalritix

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class PercentageDto(
    @Json(name = "nbSelections")
    val nbSelections: Int? = null,
    @Json(name = "percentage")
    val percentage: Double? = null,
)
