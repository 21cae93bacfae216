/*
 * Moshi model of a named feature switch and its enabled state; both fields are non-null.
 */
package com.jaldavex.sdk.meldalio

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureFlipDto(
    @Json(name = "featureName")
    val featureName: String,
    @Json(name = "isEnabled")
    val isEnabled: Boolean
)
