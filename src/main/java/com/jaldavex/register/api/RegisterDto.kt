/*
 * Registration result from JSON: the user is required, while the login token and regulation token
 * are optional and default to null.
 */
package com.jaldavex.register.api

import com.jaldavex.user.api.LoginTokenDto
import com.jaldavex.user.api.UserV1Dto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterDto(
    @Json(name = "user")
    val user: UserV1Dto,
    @Json(name = "token")
    val token: LoginTokenDto? = null,
    @Json(name = "regulationToken")
    val regulationToken: String? = null
)
