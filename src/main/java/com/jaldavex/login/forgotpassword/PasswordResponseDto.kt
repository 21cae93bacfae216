/*
 * Reply body for both password calls; error may be null or absent.
 */
package com.jaldavex.login.forgotpassword

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PasswordResponseDto(
    @Json(name = "error")
    val error: String?
)
