/*
 * Moshi model that pairs a required steps model with an optional destination string, which
 * defaults to null when its key is missing.
 */
package com.jaldavex.register.domain

import com.jaldavex.register.RegisterStepsJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepsDataJson(
        @Json(name = "stepsModel") val stepsModel: RegisterStepsJson,
        @Json(name = "stepDestination") val stepDestination: String? = null
)
