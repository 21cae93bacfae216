/*
 * Subscription entry with the same JSON keys as SubscriptionDto, except that frequency defaults to
 * null when omitted at construction.
 */
package com.jaldavex.settings.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SubscriptionRequest(
    @Json(name = "fequency")
    val frequency: String? = null,
    @Json(name = "status")
    val status: String,
    @Json(name = "type")
    val type: String
)
