/*
 * Moshi model for a selection with a required int id and an optional label, game count, GameDto
 * list and position.
 */
package com.jaldavex.casino.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectionDto(
    @Json(name = "id") val id: Int,
    @Json(name = "label") val label: String? = null,
    @Json(name = "game_count") val gameCount: Int? = null,
    @Json(name = "games") val games: List<GameDto>? = null,
    @Json(name = "position") val position: Int? = null,
)
