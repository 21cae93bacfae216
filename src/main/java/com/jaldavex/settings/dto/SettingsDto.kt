/*
 * Settings payload holding a required, non-null list of subscriptions and a required auto-accept
 * type string.
 */
package com.jaldavex.settings.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SettingsDto(
    @Json(name = "newsletterSubscriptions")
    val newsletterSubscriptions: List<SubscriptionDto>,
    @Json(name = "autoAcceptType")
    val autoAcceptType: String
)
