package com.jaldavex.data.cashout.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// source json:
// "BetUpdated" : {
//        "s": false,       // IsSuspended
//        "pa" : true,      // IsPartialCashoutAllowed

//        "csr" : 0,        // CashOutSuspendingReason
//        "mi" : 2.3,       // MinimumCashOutable
//        "ma" : 23.2,      // MaximumCashOutable
//        "st": 2.3,        // Stake
//        "pw": 34.4        // PotentialWinnings
//    }

@JsonClass(generateAdapter = true)
data class CashoutBetUpdatedDto(
    @Json(name = "s")
    val isSuspended: Boolean? = null,
    @Json(name = "pa")
    val isPartialCashoutAllowed: Boolean? = null,
    @Json(name = "csr")
    val cashOutSuspendingReason: Int? = null,
    @Json(name = "mi")
    val minimumCashOutable: Double? = null,
    @Json(name = "ma")
    val maximumCashOutable: Double? = null,
    @Json(name = "st")
    val stake: Double? = null,
    @Json(name = "pw")
    var potentialWinnings: Double? = null
)
