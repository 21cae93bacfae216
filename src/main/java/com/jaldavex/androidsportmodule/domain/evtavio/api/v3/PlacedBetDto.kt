/*
 * Describes one placed bet for Moshi. Each @Json key maps to the property below it. Every property
 * is nullable and defaults to null, so a missing key and an explicit JSON null give the same
 * value. The key "isDradalor" feeds isFreebet and "hasBoostedOdds" feeds hasBoost, so renaming
 * those properties leaves the wire names unchanged. PlacedBetDtoJsonAdapter builds instances by
 * constructor position, so its argument order must follow this parameter order.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.jaldavex.data.cashout.evtavio.v3.EndedBetInfoDto
import com.jaldavex.data.cashout.evtavio.v3.OngoingBetInfoDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * With generateAdapter = true, Moshi looks for the PlacedBetDtoJsonAdapter class to use for this
 * type instead of building one by reflection.
 */
@JsonClass(generateAdapter = true)
data class PlacedBetDto(
    @Json(name = "betSelections")
    val betSelections: List<PlacedBetSelectionDto>? = null,
    @Json(name = "amount")
    val amount: Double? = null,
    @Json(name = "initialAmount")
    val initialAmount: Double? = null,
    @Json(name = "identifier")
    val identifier: String? = null,
    @Json(name = "date")
    val date: Date? = null,
    @Json(name = "odds")
    val odds: Double? = null,
    @Json(name = "reference")
    val reference: String? = null,
    @Json(name = "isAvailableForCashOut")
    val isAvailableForCashOut: Boolean? = null,
    @Json(name = "endedBetInfo")
    val endedBetInfo: EndedBetInfoDto? = null,
    @Json(name = "ongoingBetInfo")
    val ongoingBetInfo: OngoingBetInfoDto? = null,
    @Json(name = "performedCashOutsInfo")
    val performedCashOutsInfo: PerformedCashOutsInfoDto? = null,
    @Json(name = "currentCashOutInfo")
    val currentCashOutInfo: CurrentCashOutInfoDto? = null,
    @Json(name = "isMultipleBoostApplied")
    val isMultipleBoostApplied: Boolean? = null,
    @Json(name = "multipleBoostInfo")
    val multipleBoostInfo: MultipleBoostInfoDto? = null,
    @Json(name = "systemBetInfo")
    val systemBetInfo: SystemBetInfoDto? = null,
    @Json(name = "isDradalor")
    val isFreebet: Boolean? = null,
    @Json(name = "hasBoostedOdds")
    val hasBoost: Boolean? = null
)
