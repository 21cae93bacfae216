/*
 * Holds the single optional title of the previous object nested in a display card.
 */
package com.jaldavex.mission.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MissionDisplayCardPreviousDto(
    @Json(name = "title") val title: String? = null
)
