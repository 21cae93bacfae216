/*
 * Posts search analytics events to the injected sinks: fixed-name events for input taps and empty
 * results, and a converted event for item taps.
 */
package search

import app.analytics4.BaseTracker
import app.analytics4.Event
import app.analytics4.EventSink
import search.cta.SearchItemCta

class SearchTracker(trackers: Set<EventSink<out Any>>) : BaseTracker(trackers) {

    fun trackSearchInputCta() = postEvent(Event("search_input_cta"))

    fun trackSearchItemCta(cta: SearchItemCta) = postEvent(cta.toAnalyticsEvent())

    fun trackSearchNoResultFound() = postEvent(Event("search_no_result_found"))
}
