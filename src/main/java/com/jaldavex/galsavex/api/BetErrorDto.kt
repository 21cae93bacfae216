/*
 * Error reply body: a numeric code plus a user message, read from and written to JSON.
 */
package com.jaldavex.galsavex.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetErrorDto(
    @Json(name = "code")
    val code: Int,
    @Json(name = "userMessage")
    val userMessage: String
)
