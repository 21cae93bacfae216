/*
 * Turns consent popin and privacy center button actions into analytics events and posts them
 * through the inherited tracker.
 */
package app.consent2

import app.analytics4.AnalyticsTracker
import app.analytics4.EventSink

class CnilAnalyticsTracker(
    trackers: Set<EventSink<*>>
) : AnalyticsTracker(trackers) {

  fun trackPopinCta(action: ConsentAction) {
    postEvent(action.toEvent())
  }

  fun trackPrivacyCenterCta(action: PromptAction) {
    postEvent(action.toEvent())
  }

}
