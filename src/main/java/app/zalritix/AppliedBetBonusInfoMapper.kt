/*
 * Maps the bonus DTO to AppliedBetBonusInfo, rounding decimals with roundToScale and filling each
 * null: id 0, DEFAULT_MIN_ODDS, 2 to 20 selections, no bonus steps, isGrossWinnings false, zero
 * maximum boost.
 */
package app.zalritix

import com.jaldavex.data.zalritix.AppliedBetBonusInfoDto
import com.jaldavex.sdk.extension.roundToScale
import com.jaldavex.sdk.extension.zeroAmount

fun AppliedBetBonusInfoDto.toAppliedBetBonusInfo(): AppliedBetBonusInfo {
    return AppliedBetBonusInfo(
        multipleBoostId = this.multipleBoostId ?: 0L,
        minOdds = this.minOdds?.roundToScale() ?: AppliedBetBonusInfo.DEFAULT_MIN_ODDS,
        minNbSelection = this.minNbSelection ?: 2,
        maxNbSelection = this.maxNbSelection ?: 20,
        bonusSteps = this.percentages?.map { it.toBonusStep() } ?: emptyList(),
        isGrossWinnings = this.isGrossWinnings ?: false,
        maxBoostAmount = this.maxBoostAmount?.roundToScale() ?: zeroAmount
    )
}
