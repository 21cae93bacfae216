/*
 * Turns the server's bet settings DTO into BetsSettings, rounding each decimal with roundToScale
 * and passing the nested bonus info to toAppliedBetBonusInfo.
 */
package app.zalritix

import com.jaldavex.data.zalritix.BetsSettingsDto
import com.jaldavex.sdk.extension.roundToScale

/**
 * Null fields fall back to BetsSettings defaults, and an unknown freebetMode string becomes
 * Freebet. combinedBetMaximumOdds is rounded with no fallback.
 */
fun BetsSettingsDto.toBetsSettings(): BetsSettings {
    // For example, freebetMode "RealMoney" gives RealMoney, while "Other" or null both give
    // Freebet; a null appliedBetBonusInfo stays null rather than taking a default.
    return BetsSettings(
        minimumOddsLimit = this.minimumOddsLimit?.roundToScale() ?: BetsSettings.DEFAULT_MINIMUM_ODDS,
        maximumOddsLimit = this.combinedBetMaximumOdds.roundToScale(),
        minimumOddsLimitLive = this.minimumOddsLimitLive?.roundToScale() ?: BetsSettings.DEFAULT_MINIMUM_ODDS,
        minimumStakeAmount = this.minimumStakeAmount?.roundToScale() ?: BetsSettings.DEFAULT_MINIMUM_STAKE,
        maximumNumberOfStakes = this.maximumNumberOfStakes ?: 30,
        appliedBetBonusInfo = this.appliedBetBonusInfo?.toAppliedBetBonusInfo(),
        isStreamingAvailable = this.isStreamingAvailable ?: false,
        isCashoutEnabled = this.isCashoutEnabled ?: false,
        isFreebetEnabled = this.isFreebetEnabled ?: false,
        freebetMode = this.freebetMode?.toFreebetMode() ?: FreebetMode.Freebet
    )
}
