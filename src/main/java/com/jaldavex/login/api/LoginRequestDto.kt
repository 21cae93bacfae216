/*
 * Request body sent to log in, with JSON keys in snake_case; only birthdate may be null or absent.
 */
package com.jaldavex.login.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequestDto(
    @Json(name = "client_info") val clientInfo: ClientInfoRequestDto,
    @Json(name = "login") val login: String,
    @Json(name = "password") val password: String,
    @Json(name = "birthdate") val birthdate: String?,
    @Json(name = "fingerprint") val fingerprint: String
)
