/*
 * Carries login flags and counters; only three of these flags are ever copied into event params by
 * the tracker.
 */
package app.analytics4

data class AnalyticsData(
    val winningBetCount: Int = 0,
    val winningBetCashoutCount: Int = 0,
    val isCodeActivated: Boolean = false,
    val isLimitsEntered: Boolean = false,
    val isFirstLogin: Boolean = false,
    val isRelogin: Boolean = false
)
