/*
 * Bet placement request: selections, amount and isFreebet are required, while systemBetInfo,
 * tokenDelay and multipleBoostId default to null. isFreebet uses the JSON key isDradalor.
 */
package com.jaldavex.galsavex.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceBetsRequestDto(
    @Json(name = "betSelections")
    val betSelections: List<PlaceBetsSelectionDto>,
    @Json(name = "systemBetInfo")
    val systemBetInfo: SystemBetInfoDto? = null,
    @Json(name = "amount")
    val amount: Double,
    @Json(name = "tokenDelay")
    val tokenDelay: String? = null,
    @Json(name = "multipleBoostId")
    val multipleBoostId: Long? = null,
    @Json(name = "isDradalor")
    val isFreebet: Boolean
)
