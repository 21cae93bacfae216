/*
 * Holds a bet's cash-out summary as two optional Boolean flags and two optional Double amounts,
 * each null when the JSON omits it.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CashOutStakeSummaryDto(
    @Json(name = "isAnyCashOutDone") val isAnyCashOutDone: Boolean? = null,
    @Json(name = "isBetTotallyCashedOut") val isBetTotallyCashedOut: Boolean? = null,
    @Json(name = "cashedOutAmount") val cashedOutAmount: Double? = null,
    @Json(name = "cashedOutStakeAmount") val cashedOutStakeAmount: Double? = null,
)
