/*
 * Carries login token fields; each is nullable and defaults to null, so any subset of the four
 * keys decodes.
 */
package com.jaldavex.androidusermodule.domain.user.login.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginTokenDto(
  @Json(name = "context") val context: String? = null,
  @Json(name = "auth") val auth: String? = null,
  @Json(name = "expiresIn") val expiresIn: Long? = null,
  @Json(name = "refreshToken") val refreshToken: String? = null
)
