/*
 * Holds the client info response's three strings, read from same-named JSON keys by a generated
 * Moshi adapter.
 */
package com.jaldavex.login.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientInfoResponseDto(
        @Json(name = "application") val application: String,
        @Json(name = "channel") val channel: String,
        @Json(name = "universe") val universe: String
)
