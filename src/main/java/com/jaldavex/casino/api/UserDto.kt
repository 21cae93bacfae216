/*
 * Holds a user's last played games and games to resume, both optional lists that default to null.
 */
package com.jaldavex.casino.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDto(
    @Json(name = "last_played_games")
    val lastPlayedGames: List<GameDto>? = null,
    @Json(name = "games_to_resume")
    val gamesToResume: List<GameToResumeDto>? = null,
)
