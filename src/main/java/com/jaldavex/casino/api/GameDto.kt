/*
 * Holds one game entry read by Moshi from JSON; only id is required, the other properties default
 * to null, and @Json maps the snake_case keys.
 */
package com.jaldavex.casino.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameDto(
    @Json(name = "id") val id: Int,
    @Json(name = "label") val label: String? = null,
    @Json(name = "game_code") val gameCode: String? = null,
    @Json(name = "rating") val rating: Int? = null,
    @Json(name = "thumbnail_url") val thumbnailUrl: String? = null,
    @Json(name = "is_playable_for_fun") val isPlayableForFun: Boolean? = null,
    @Json(name = "studio") val studio: StudioDto? = null,
)
