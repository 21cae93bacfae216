/*
 * Holds both contestants' scores as required non-null strings under the keys contestant1 and
 * contestant2.
 */
package com.jaldavex.scoreboard.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScoreStringDto(
    @Json(name = "contestant1") val contestant1: String,
    @Json(name = "contestant2") val contestant2: String,
)
