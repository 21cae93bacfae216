/*
 * Moshi request body with the bet selections, stake amount and an optional system bet, token delay
 * and multiple boost id. The JSON key "isDradalor" maps to isFreebet, and optional fields default
 * to null when omitted at construction.
 */
package com.jaldavex.androidsportmodule.domain.placebet.models

import com.jaldavex.androidsportmodule.domain.evtavio.api.v3.SystemBetInfoDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceBetsRequestDto(
    @Json(name = "betSelections") val betSelections: List<PlaceBetsSelectionDto>,
    @Json(name = "systemBetInfo") val systemBetInfo: SystemBetInfoDto? = null,
    @Json(name = "amount") val amount: Double,
    @Json(name = "tokenDelay") var tokenDelay: String? = null,
    @Json(name = "multipleBoostId") val multipleBoostId: Long? = null,
    @Json(name = "isDradalor") val isFreebet: Boolean
)
