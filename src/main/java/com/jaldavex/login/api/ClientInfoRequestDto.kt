/*
 * Declares the three-string request body whose JSON keys equal its property names, with a
 * generated Moshi adapter.
 */
package com.jaldavex.login.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientInfoRequestDto(
        @Json(name = "application") val application: String,
        @Json(name = "channel") val channel: String,
        @Json(name = "universe") val universe: String
)
