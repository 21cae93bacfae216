/*
 * Moshi model for a JSON object with a required integer code and string userMessage.
 */
package com.jaldavex.androidsportmodule.domain.placebet.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetErrorDto(
    @Json(name = "code")
    val code: Int,
    @Json(name = "userMessage")
    val userMessage: String
)
