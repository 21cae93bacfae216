/*
 * Wraps the toRoxEvent conversion behind one shared map call.
 */
package app.analytics.appsflyer

import app.analytics4.Event
import rox.events.RoxEvent
import rox.events.toRoxEvent

object AppsFlyerEventMapper {
    fun map(event: Event): RoxEvent {
        return event.toRoxEvent()
    }
}
