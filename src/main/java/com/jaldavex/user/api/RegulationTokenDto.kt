/*
 * Holds a regulation token and its status, both required non-null strings from the keys token and
 * status.
 */
package com.jaldavex.user.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegulationTokenDto(
    @Json(name = "token")
    val token: String,
    @Json(name = "status")
    val status: String
)
