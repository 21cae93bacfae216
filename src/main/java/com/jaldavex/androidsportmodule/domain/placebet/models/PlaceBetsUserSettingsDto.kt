/*
 * Request DTO holding the auto-accept setting string, decoded and encoded by its generated Moshi
 * adapter.
 */
package com.jaldavex.androidsportmodule.domain.placebet.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceBetsUserSettingsDto(
        @Json(name = "autoAcceptType")
        val autoAcceptType: String
)
