/*
 * Analytics tracker built over a set of event sinks, which it passes unchanged to
 * AnalyticsTracker.
 */
package app.tracking

import app.analytics4.AnalyticsTracker
import app.analytics4.EventSink

class TrackerSet(
    trackers: Set<EventSink<*>>
) : AnalyticsTracker(trackers) {
    companion object
}
