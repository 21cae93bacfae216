/*
 * Moshi body listing device ids and an app id. Both fields are required and use snake_case keys.
 */
package com.jaldavex.rgpd.appsflyers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppsFlyersOptedOutDto(
    @Json(name = "device_ids") val deviceIds: List<String>,
    @Json(name = "app_id") val appId: String
)
