/*
 * Wraps a cash-out stake summary together with the list of performed cash-outs. Both are nullable
 * and default to null when absent.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PerformedCashOutsInfoDto(
    @Json(name = "cashOutStakeSummary")
    val cashOutStakeSummary: CashOutStakeSummaryDto? = null,
    @Json(name = "performedCashOutInfoList")
    val performedCashOutInfoList: List<PerformedCashOutInfoDto>? = null
)
