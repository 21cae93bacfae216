/*
 * Pairs a stake id with a cashout stake hash, both optional and defaulting to null.
 */
package com.jaldavex.data.cashout.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CashoutStateV2Dto(
    @Json(name = "stakeId") val stakeId: Long? = null,
    @Json(name = "cashoutStakeHash") val cashoutStakeHash: Int? = null
)
