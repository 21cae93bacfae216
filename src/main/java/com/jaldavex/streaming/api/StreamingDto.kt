/*
 * Describes one stream's details with every property optional and null by default, so any subset
 * of the JSON keys, even none, yields an instance.
 */
package com.jaldavex.streaming.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Key names match property names one to one; missing keys fall back to the null defaults rather
 * than failing.
 */
@JsonClass(generateAdapter = true)
data class StreamingDto(
    @Json(name = "externalId")
    val externalId: Int? = null,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "hlsUrl")
    val hlsUrl: String? = null,
    @Json(name = "clientIp")
    val clientIp: String? = null,
    @Json(name = "authToken")
    val authToken: String? = null,
    @Json(name = "provider")
    val provider: String? = null,
    @Json(name = "isAvailable")
    val isAvailable: Boolean? = null,
    @Json(name = "isUserEligible")
    val isUserEligible: Boolean? = null,
    @Json(name = "isPlayerSelfHosted")
    val isPlayerSelfHosted: Boolean? = null,
    @Json(name = "ratio")
    val ratio: StreamingRatioDto? = null,
    @Json(name = "timestamp")
    val timestamp: Long? = null,
)
