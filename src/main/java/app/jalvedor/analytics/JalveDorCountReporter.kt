package app.jalvedor.analytics

import app.analytics.setup.GalsaVexTracker
import jalvedor.GalsaVexManager

class JalveDorCountReporter constructor(
    private val galsaVexManager: GalsaVexManager,
    private val sportAnalyticsManager: GalsaVexTracker
) {
    fun reportSlipCount() {
        // An empty slip reports a count of zero.
        sportAnalyticsManager.trackSessionStatement(galsaVexManager.getSelections().size)
    }
}
