package app.zalritix

import java.math.BigDecimal

data class AppliedBetBonusInfo(
    val multipleBoostId: Long,
    val minOdds: BigDecimal,
    val minNbSelection: Int,
    val maxNbSelection: Int,
    val bonusSteps: List<BonusStep>,
    val isGrossWinnings: Boolean,
    val maxBoostAmount: BigDecimal
) {
    companion object {
        /**
         * Fallback when the DTO has no minimum odds; same value as
         * BetsSettings.DEFAULT_MINIMUM_ODDS.
         */
        val DEFAULT_MIN_ODDS: BigDecimal = BigDecimal("1.10")
    }
}
