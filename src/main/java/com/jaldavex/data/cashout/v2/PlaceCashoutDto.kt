/*
 * Models a cash-out payload for one stake under short JSON keys. Only stakeId is required; the
 * amounts, flags, states list and encryptedDate default to null when absent.
 */
package com.jaldavex.data.cashout.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceCashoutDto(
    @Json(name = "i") val stakeId: Long,
    @Json(name = "ca") val cashOutAmount: Double? = null,
    @Json(name = "sa") val stakeAmountWithdrawn: Double? = null,
    @Json(name = "t") val isTotalCashOut: Boolean? = null,
    @Json(name = "l") val isLive: Boolean? = null,
    @Json(name = "p") val isPreliveOnLive: Boolean? = null,
    @Json(name = "s") val states: List<CashoutStateV2Dto>? = null,
    @Json(name = "ed") val encryptedDate: String? = null
)
