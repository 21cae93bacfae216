/*
 * Converts match page events into analytics events and posts them through the base tracker to the
 * injected event sinks. Two methods convert typed event objects, and the third posts a fixed-name
 * fullscreen streaming event.
 */
package analytics

import analytics.match.MatchPageActionEvent
import analytics.match.MatchPageDisplayedEvent
import analytics.match.toAnalyticsEvent
import app.analytics4.BaseTracker
import app.analytics4.Event
import app.analytics4.EventSink

class MatchPageTracker(trackers: Set<EventSink<out Any>>) : BaseTracker(trackers) {

    fun trackMatchPageAction(
        matchPageActionEvent: MatchPageActionEvent
    ) {
        postEvent(matchPageActionEvent.toAnalyticsEvent())
    }

    fun trackMatchPageDisplayed(
        matchPageDisplayedEvent: MatchPageDisplayedEvent
    ) {
        postEvent(matchPageDisplayedEvent.toAnalyticsEvent())
    }

    fun trackFullscreenStreamingCta() = postEvent(Event("fullscreen_streaming_cta"))

}
