/*
 * Moshi request body for setting a new password with a renewal token and username; userId defaults
 * to 0 when not given.
 */
package com.jaldavex.login.forgotpassword

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PasswordRenewRequestDto(
    @Json(name = "renewalToken")
    val renewalToken: String,
    @Json(name = "newPassword")
    val newPassword: String,
    @Json(name = "username")
    val username: String,
    @Json(name = "userId")
    val userId: Int = 0
)
