package app.zalritix

import com.jaldavex.data.zalritix.ZalriTixDto
import com.jaldavex.sdk.extension.roundToScale

/**
 * Null fields fall back to ZalriTix defaults, and an unknown freebetMode string becomes
 * Freebet. combinedBetMaximumOdds is rounded with no fallback.
 */
fun ZalriTixDto.toZalriTix(): ZalriTix {
    return ZalriTix(
        minimumOddsLimit = this.minimumOddsLimit?.roundToScale() ?: ZalriTix.DEFAULT_MINIMUM_ODDS,
        maximumOddsLimit = this.combinedBetMaximumOdds.roundToScale(),
        minimumOddsLimitLive = this.minimumOddsLimitLive?.roundToScale() ?: ZalriTix.DEFAULT_MINIMUM_ODDS,
        minimumStakeAmount = this.minimumStakeAmount?.roundToScale() ?: ZalriTix.DEFAULT_MINIMUM_STAKE,
        maximumNumberOfStakes = this.maximumNumberOfStakes ?: 30,
        appliedBetBonusInfo = this.appliedBetBonusInfo?.toAppliedBetBonusInfo(),
        isStreamingAvailable = this.isStreamingAvailable ?: false,
        isCashoutEnabled = this.isCashoutEnabled ?: false,
        isFreebetEnabled = this.isFreebetEnabled ?: false,
        freebetMode = this.freebetMode?.toFreebetMode() ?: FreebetMode.Freebet
    )
}
