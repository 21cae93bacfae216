/*
 * Holds the token fields of a login response as parsed from JSON; every field is nullable and is
 * null when absent.
 */
package com.jaldavex.user.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginTokenDto(
    @Json(name = "context")
    val context: String? = null,
    @Json(name = "auth")
    val auth: String? = null,
    @Json(name = "expiresIn")
    val expiresIn: Long? = null,
    @Json(name = "refreshToken")
    val refreshToken: String? = null
)
