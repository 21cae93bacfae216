/*
 * Carries optional encrypted data and an optional integer delay.
 */
package com.jaldavex.match.api.cashout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CashoutPlacementDelayDto(
    @Json(name = "encryptedData") val encryptedData: String?,
    @Json(name = "delay") val delay: Int?,
)
