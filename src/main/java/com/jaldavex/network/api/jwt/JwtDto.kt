/*
 * Holds nine optional JSON fields, including a token, each mapped by the name in its @Json
 * annotation; every property is nullable and defaults to null.
 */
package com.jaldavex.network.api.jwt

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses the generated JwtDtoJsonAdapter for this class instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class JwtDto(
    @Json(name = "countryCode")
    val countryCode: String? = null,

    @Json(name = "culture")
    val culture: String? = null,

    @Json(name = "currency")
    val currency: String? = null,

    @Json(name = "currencySymbol")
    val currencySymbol: String? = null,

    @Json(name = "device")
    val device: String? = null,

    @Json(name = "isAdmin")
    val isAdmin: Boolean? = null,

    @Json(name = "languageCode")
    val languageCode: String? = null,

    @Json(name = "siteCode")
    val siteCode: String? = null,

    @Json(name = "token")
    val token: String? = null
)
