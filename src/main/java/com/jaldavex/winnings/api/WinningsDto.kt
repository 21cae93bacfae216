/*
 * Holds a decoded winnings object: an optional total_winnings amount and a required list of bets.
 */
package com.jaldavex.winnings.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WinningsDto(
    @Json(name = "total_winnings") val totalWinnings: Double?,
    @Json(name = "bets") val bets: List<WinningBetDto>,
)
