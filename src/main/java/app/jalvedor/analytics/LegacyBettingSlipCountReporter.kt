/*
 * Sends the current number of betting slip selections to the tracker, reading the count from the
 * manager on each reportSlipCount call.
 */
package app.jalvedor.analytics

import app.analytics.setup.BettingSlipTracker
import jalvedor.BettingSlipManager

class LegacyBettingSlipCountReporter constructor(
    private val bettingSlipManager: BettingSlipManager,
    private val sportAnalyticsManager: BettingSlipTracker
) {
    fun reportSlipCount() {
        sportAnalyticsManager.trackSessionStatement(bettingSlipManager.getSelections().size)
    }
}
