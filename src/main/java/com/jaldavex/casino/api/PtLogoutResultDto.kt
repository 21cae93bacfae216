/*
 * Wraps an optional object under the capitalised UserSession key, defaulting to null.
 */
package com.jaldavex.casino.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PtLogoutResultDto(
    @Json(name = "UserSession") val userSession: PtUserSessionDto? = null,
)
