/*
 * Moshi request body carrying the single email field that is sent by the forgot-password call.
 */
package com.jaldavex.login.forgotpassword

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PasswordForgotRequestDto(
    @Json(name = "email")
    val email: String
)
