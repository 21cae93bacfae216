/*
 * Holds a required map from string keys to CashoutBetUpdatedDto values, under the JSON key ucb.
 */
package com.jaldavex.data.cashout.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CashoutUpdateDto(
    @Json(name = "ucb") val updatedCashoutBetUpdateds: Map<String, CashoutBetUpdatedDto>
)
