/*
 * Holds one cashout offer for a bet, read from bet_id, status, amount and cancels_bonus; each key
 * is required.
 */
package com.jaldavex.match.api.bet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OngoingCashoutOfferDto(
    @Json(name = "bet_id")
    val betId: Long,

    @Json(name = "status")
    val status: String,

    @Json(name = "amount")
    val amount: Double,

    @Json(name = "cancels_bonus")
    val cancelsBonus: Boolean,
)
