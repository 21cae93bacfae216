/*
 * Holds odds and stake limits, the optional multiple-bet bonus, and the streaming, cashout and
 * freebet switches.
 */
package app.zalritix

import java.math.BigDecimal

/**
 * Every field has a default, so BetsSettings() builds a complete fallback.
 */
data class BetsSettings(
    val minimumOddsLimit: BigDecimal = DEFAULT_MINIMUM_ODDS,
    val maximumOddsLimit: BigDecimal = BigDecimal("0.00"),
    val minimumOddsLimitLive: BigDecimal = DEFAULT_MINIMUM_ODDS,
    val minimumStakeAmount: BigDecimal = DEFAULT_MINIMUM_STAKE,
    val maximumNumberOfStakes: Int = 30,
    val appliedBetBonusInfo: AppliedBetBonusInfo? = null,
    val isStreamingAvailable: Boolean = false,
    val isCashoutEnabled: Boolean = false,
    val isFreebetEnabled: Boolean = false,
    val freebetMode: FreebetMode = FreebetMode.Freebet
) {
    /**
     * The public defaults are also read by BetsSettingsMapper when the matching DTO fields are
     * null.
     */
    companion object {
        /**
         * Shared by the pre-match and live minimum odds.
         */
        val DEFAULT_MINIMUM_ODDS: BigDecimal = BigDecimal("1.10")
        private val DEFAULT_MAXIMUM_AMOUNT: BigDecimal = BigDecimal("50000.00")
        /**
         * Fallback minimum stake of 0.10, used when no stake limit is known.
         */
        val DEFAULT_MINIMUM_STAKE: BigDecimal = BigDecimal("0.10")
    }
}
