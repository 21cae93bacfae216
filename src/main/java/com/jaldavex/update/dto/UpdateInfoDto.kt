/*
 * Models the update details: an emergency flag, an integer update type, emergency and update
 * texts, and a list of strings for buttons.
 */
package com.jaldavex.update.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateInfoDto(
    @Json(name = "IsEmergency")
    val isEmergency: Boolean,
    @Json(name = "UpdateType")
    val updateType: Int,
    @Json(name = "TextEmergency")
    val textEmergency: String,
    @Json(name = "TextUpdate")
    val textUpdate: String,
    @Json(name = "Btn")
    val buttons: List<String>,
)
