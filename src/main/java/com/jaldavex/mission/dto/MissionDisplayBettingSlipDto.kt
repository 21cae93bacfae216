/*
 * A Moshi-mapped shape with nullable title and body that fall back to null when their keys are
 * absent.
 */
package com.jaldavex.mission.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MissionDisplayBettingSlipDto(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "body")
    val body: String? = null
)
