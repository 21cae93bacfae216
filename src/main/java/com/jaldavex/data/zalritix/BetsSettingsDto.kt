/*
 * Holds betting settings that Moshi reads from JSON: odds and stake limits, refresh periods in
 * seconds, cash-out and availability flags, and nested bonus and permission objects. A key missing
 * from the payload leaves its property null, so callers must handle null for every value except
 * the combined-bet maximum odds.
 */
package com.jaldavex.data.zalritix

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetsSettingsDto(
    @Json(name = "minimumOddsLimit") val minimumOddsLimit: Double? = null,
    @Json(name = "maximumOddsLimit") val maximumOddsLimit: Double? = null,
    @Json(name = "minimumOddsLimitLive") val minimumOddsLimitLive: Double? = null,
    @Json(name = "minimumStakeAmount") val minimumStakeAmount: Double? = null,
    @Json(name = "maximumPreLiveStakeAmount") val maximumPreLiveStakeAmount: Float? = null,
    @Json(name = "maximumLiveStakeAmount") val maximumLiveStakeAmount: Float? = null,
    @Json(name = "maximumNumberOfStakes") val maximumNumberOfStakes: Int? = null,
    @Json(name = "oddsFormat") val oddsFormat: String? = null,
    @Json(name = "oddsSeparator") val oddsSeparator: String? = null,
    @Json(name = "appliedBetBonusInfo") val appliedBetBonusInfo: AppliedBetBonusInfoDto? = null,
    @Json(name = "preLiveRefreshTimePeriodInSeconds") val preLiveRefreshTimePeriodInSeconds: Float? = null,
    @Json(name = "liveRefreshTimePeriodInSeconds") val liveRefreshTimePeriodInSeconds: Float? = null,
    @Json(name = "generalRefreshTimePeriodInSeconds") val generalRefreshTimePeriodInSeconds: Float? = null,
    @Json(name = "preLiveMatchRefreshTimePeriodInSeconds") val preLiveMatchRefreshTimePeriodInSeconds: Float? = null,
    @Json(name = "cashOutRefreshTimeInSeconds") val cashOutRefreshTimeInSeconds: Float? = null,
    @Json(name = "maximumPotentialWinningsLimit") val maximumPotentialWinningsLimit: Float? = null,
    @Json(name = "couldHaveBetRestrictions") val couldHaveBetRestrictions: Boolean? = null,
    @Json(name = "bettingPermission") val bettingPermission: BettingPermissionDto? = null,
    @Json(name = "areSystemBetsAvailable") val areSystemBetsAvailable: Boolean? = null,
    @Json(name = "isColossusAvailable") val isColossusAvailable: Boolean? = null,
    @Json(name = "colossusUrl") val colossusUrl: String? = null,
    @Json(name = "isCashoutEnabled") val isCashoutEnabled: Boolean? = null,
    @Json(name = "isHasCashoutOffer") val isHasCashoutOffer: Boolean? = null,
    @Json(name = "numberOfBetsEligibleForCashout") val numberOfBetsEligibleForCashout: Float? = null,
    @Json(name = "isStreamingAvailable") val isStreamingAvailable: Boolean? = null,
    @Json(name = "isNewCalendarPageAvailable") val isNewCalendarPageAvailable: Boolean? = null,
    @Json(name = "combinedBetMaximumOdds") val combinedBetMaximumOdds: Double,
    @Json(name = "isDradalorEnabled") val isFreebetEnabled: Boolean? = null,
    @Json(name = "dradalorMode") val freebetMode: String? = null,
    @Json(name = "isPrematchAndLiveMultipleEnabled") val isPrematchAndLiveMultipleEnabled: Boolean? = null
)
