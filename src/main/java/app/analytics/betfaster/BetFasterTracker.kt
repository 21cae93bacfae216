/*
 * Posts bet-faster accept and refuse events to the injected sinks, carrying the origin's display
 * format under the displayFormat key that BetFasterAppsFlyerMapper reads.
 */
package app.analytics.betfaster

import app.analytics4.AnalyticsTracker
import app.analytics4.Event
import app.analytics4.EventSink

class BetFasterTracker constructor(trackers: Set<EventSink<*>>) : AnalyticsTracker(trackers) {
    fun trackAccepted(origin: BetFasterOrigin) {
        val params = mapOf("displayFormat" to origin.displayFormat)
        postEvent(Event("betFasterAccepted", params))
    }

    fun trackRefused(origin: BetFasterOrigin) {
        val params = mapOf("displayFormat" to origin.displayFormat)
        postEvent(Event("betFasterRefused", params))
    }

    /**
     * SETTINGS reports page and DIALOG reports pop_in as displayFormat.
     */
    enum class BetFasterOrigin(private val value: String) {
        SETTINGS("page"),
        DIALOG("pop_in");

        val displayFormat: String
            get() = value
    }

    companion object
}
