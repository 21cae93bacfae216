/*
 * Holds one bet as the cash-out JSON describes it, decoded by Moshi through the adapter its code
 * generator builds for the class. It carries the bet's stake, odds and potential winnings, whether
 * cash-out is suspended and the reason codes, the minimum and maximum cashable amounts, partial
 * cash-out flags, per-selection details, and ended or ongoing bet info.
 */
package com.jaldavex.androidsportmodule.domain.cashout.api.v3

import com.jaldavex.data.cashout.evtavio.v3.EndedBetInfoDto
import com.jaldavex.data.cashout.evtavio.v3.OngoingBetInfoDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Every property is nullable and defaults to null, so a missing key yields null rather than a
 * parse error, and callers must treat null as unknown, not false or zero. Short keys such as "mi"
 * or "csr" map to longer property names, and isMultiplusApplied reads the key
 * "isMultipleBonusApplied". The two Date fields need a Date adapter registered on the Moshi
 * instance, because Moshi has no built-in one.
 */
@JsonClass(generateAdapter = true)
data class CashoutBetDto(
    @Json(name = "p") val isPreliveOnLive: Boolean? = null,
    @Json(name = "s") val isSuspended: Boolean? = null,
    @Json(name = "csr") val cashOutSuspendingReason: Int? = null,
    @Json(name = "scsr") val simpleCashOutSuspendingReason: Int? = null,
    @Json(name = "fmra") val isFixedMarginRuleApplied: Boolean? = null,
    @Json(name = "cal") val isCashOutAmountLimitedByStakeAmount: Boolean? = null,
    @Json(name = "isCashOutAmountLimitedByPotentialWinning") val isCashOutAmountLimitedByPotentialWinning: Boolean? = null,
    @Json(name = "cco") val maxCashOutCurrentOdds: Double? = null,
    @Json(name = "pa") val isPartialCashoutAllowed: Boolean? = null,
    @Json(name = "mi") val minimumCashOutable: Double? = null,
    @Json(name = "ma") val maximumCashOutable: Double? = null,
    @Json(name = "d") val hasDonePartialCashout: Boolean? = null,
    @Json(name = "c") val isCashBack: Boolean? = null,
    @Json(name = "de") val details: List<CashoutBetDetailsDto>? = null,
    @Json(name = "ci") val ci: String? = null,
    @Json(name = "id") val id: Long? = null,
    @Json(name = "isLive") val isLive: Boolean? = null,
    @Json(name = "date") val date: Date? = null,
    @Json(name = "dateUk") val dateUk: Date? = null,
    @Json(name = "reference") val reference: String? = null,
    @Json(name = "stake") val stake: Double? = null,
    @Json(name = "initialStake") val initialStake: Double? = null,
    @Json(name = "odds") val odds: Double? = null,
    @Json(name = "potentialWinnings") val potentialWinnings: Double? = null,
    @Json(name = "endedBetInfo") val endedBetInfo: EndedBetInfoDto? = null,
    @Json(name = "ongoingBetInfo") val ongoingBetInfo: OngoingBetInfoDto? = null,
    @Json(name = "isMultipleBonusApplied") val isMultiplusApplied: Boolean? = null,
)
