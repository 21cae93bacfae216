/*
 * Models one ended bet as decoded from JSON: its stake, odds, taxes, result and payout figures,
 * plus nested system details, selections and an optional cash-out record. Moshi's generated
 * adapter maps each snake_case key to its property.
 */
package com.jaldavex.match.api.bet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Nullable fields such as closedDateUTC, result and winnings may be null or absent. The adapter
 * rejects the parse if id, betReference, odds, stake, isFreebet or betSelections is missing.
 */
@JsonClass(generateAdapter = true)
data class EndedResponseDto(
    @Json(name = "id") val id: Long,
    @Json(name = "bet_reference") val betReference: String,
    @Json(name = "bet_type") val betType: String,
    @Json(name = "placed_date_utc") val placedDateUTC: String,
    @Json(name = "closed_date_utc") val closedDateUTC: String?,
    @Json(name = "result") val result: String?,
    @Json(name = "odds") val odds: Double,
    @Json(name = "stake") val stake: Double,
    @Json(name = "tax_on_stake") val taxOnStake: Double?,
    @Json(name = "winnings") val winnings: Double?,
    @Json(name = "tax_on_winnings") val taxOnWinnings: Double?,
    @Json(name = "mbb_percent") val mbbPercent: Double?,
    @Json(name = "mbb_amount") val mbbAmount: Double?,
    @Json(name = "is_dradalor") val isFreebet: Boolean,
    @Json(name = "system_info") val systemInfo: SystemInfoDto?,
    @Json(name = "bet_selections") val betSelections: List<BetSelectionDto>,
    @Json(name = "cashout_value") val cashoutValue: EndedCashoutValueDto?,
)
