/*
 * Describes one bet as read from JSON: its reference and type, placement and closing times, odds,
 * stake, taxes and winnings, cash-out state, selections and optional metagame data. Non-null
 * properties without defaults must be present in the JSON or the generated adapter rejects the
 * object.
 */
package com.jaldavex.match.api.bet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * The two Date fields can only be read if a Date adapter is registered on the Moshi instance,
 * since Moshi has none built in; freebetMode becomes null when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class BetResponseDto(
    @Json(name = "id")
    val id: Long,
    @Json(name = "bet_reference")
    val betReference: String,
    @Json(name = "bet_type")
    val betType: String,
    @Json(name = "placed_date_utc")
    val placedDateUTC: Date,
    @Json(name = "closed_date_utc")
    val closedDateUTC: Date?,
    @Json(name = "result")
    val result: String?,
    @Json(name = "odds")
    val odds: Double,
    @Json(name = "stake")
    val stake: Double,
    @Json(name = "tax_on_stake")
    val taxOnStake: Double?,
    @Json(name = "winnings")
    val winnings: Double?,
    @Json(name = "tax_on_winnings")
    val taxOnWinnings: Double?,
    @Json(name = "mbb_percent")
    val mbbPercent: Double?,
    @Json(name = "mbb_amount")
    val mbbAmount: Double?,
    @Json(name = "is_dradalor")
    val isFreebet: Boolean,
    @Json(name = "system_info")
    val systemInfo: SystemInfoDto?,
    @Json(name = "cashout_eligibility")
    val cashoutEligibility: Boolean?,
    @Json(name = "cashout_offer")
    val cashoutOffer: OngoingCashoutOfferDto?,
    @Json(name = "bet_selections")
    val betSelections: List<BetSelectionDto>,
    @Json(name = "cashout_value")
    val cashoutValue: EndedCashoutValueDto?,
    @Json(name = "metagame")
    val metagame: BetMetagameDto?,
    @Json(name = "dradalor_mode")
    val freebetMode: String? = null
)
