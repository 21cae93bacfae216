/*
 * Holds one required, non-null username, read and written as JSON.
 */
package com.jaldavex.register.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsernameValidationRequestDto(
    @Json(name = "username") val username: String,
)
