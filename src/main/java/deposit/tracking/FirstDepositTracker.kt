/*
 * Records the first-deposit banner call to action as one named event, posted through the sinks
 * handed to AnalyticsTracker.
 */
package deposit.tracking

import app.analytics4.AnalyticsTracker
import app.analytics4.Event
import app.analytics4.EventSink

class FirstDepositTracker(
    trackers: Set<EventSink<*>>
) : AnalyticsTracker(trackers) {

    fun trackFirstDepositBannerCta() {
        postEvent(Event(EVENT_FIRST_DEPOSIT_BANNER_CTA))
    }

    companion object {
        private const val EVENT_FIRST_DEPOSIT_BANNER_CTA = "firstDepositBannerCta"
    }
}
