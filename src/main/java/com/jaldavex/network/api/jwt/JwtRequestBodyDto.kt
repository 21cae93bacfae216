/*
 * Holds four required string fields written as a JSON object; none is nullable or defaulted, so
 * each must be given.
 */
package com.jaldavex.network.api.jwt

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JwtRequestBodyDto(
    @Json(name = "channel")
    val channel: String,

    @Json(name = "universe")
    val universe: String,

    @Json(name = "languageCode")
    val languageCode: String,

    @Json(name = "siteCode")
    val siteCode: String
)
