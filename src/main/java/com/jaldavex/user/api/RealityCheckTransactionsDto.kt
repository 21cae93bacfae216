/*
 * Holds required reality-check winnings, losses and the last movement id read from lastMvtId.
 */
package com.jaldavex.user.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RealityCheckTransactionsDto(
    @Json(name = "winnings")
    val winnings: Double,
    @Json(name = "losses")
    val losses: Double,
    @Json(name = "lastMvtId")
    val lastMovementtId: Long
)
