package com.jaldavex.androidsportmodule.domain.cashout.api.v3

import com.jaldavex.androidsportmodule.domain.models.Scoreboard
import com.jaldavex.data.cashout.v3.CashoutStateDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO for cashout data from the unified API response
 */
@JsonClass(generateAdapter = true)
data class UnifiedCashoutDto(

    @Json(name = "cashOutBets") val cashoutBets: List<CashoutBetDto>? = null,

    @Json(name = "scoreboards") val scoreboards: List<Scoreboard>? = null,

    @Json(name = "cashOutStates") val cashoutStates: List<CashoutStateDto>? = null
)
