/*
 * Holds the result of placing a cashout: amounts as strings, a total-cashout flag and a bet id.
 */
package com.jaldavex.match.api.cashout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * securityData defaults to null, so callers may omit it; the other four properties must be
 * supplied.
 */
@JsonClass(generateAdapter = true)
data class CashoutPlacementDto(
    @Json(name = "cashOutAmount") val cashOutAmount: String,
    @Json(name = "stakeAmountWithdrawn") val stakeAmountWithdrawn: String,
    @Json(name = "isTotalCashOut") val isTotalCashOut: Boolean,
    @Json(name = "betId") val betId: String,
    @Json(name = "securityData") val securityData: String? = null,
)
