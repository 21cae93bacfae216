/*
 * Carries one required autoAcceptType string, serialized through a generated JSON adapter.
 */
package com.jaldavex.galsavex.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceBetsUserSettingsDto(
    @Json(name = "autoAcceptType")
    val autoAcceptType: String
)
