/*
 * Holds two nullable winnings amounts read from JSON, both defaulting to null, with a Moshi
 * codegen adapter.
 */
package com.jaldavex.data.cashout.evtavio.v3

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OngoingBetInfoDto(
    @Json(name = "totalPossibleWinnings")
    val totalPossibleWinnings: Double? = null,
    @Json(name = "possibleWinnings")
    val possibleWinnings: Double? = null,
)
