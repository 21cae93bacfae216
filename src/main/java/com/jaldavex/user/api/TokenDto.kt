/*
 * Carries auth and context strings and a Long expires value, all required and mapped from JSON
 * keys of the same names.
 */
package com.jaldavex.user.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenDto (
    @Json(name = "auth")
    val auth: String,
    @Json(name = "context")
    val context: String,
    @Json(name = "expires")
    val expires: Long
)
