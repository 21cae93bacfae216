package v4

import app.analytics4.Event

/**
 * A call to action that turns into one analytics event.
 */
interface CtaProvider {
    fun toEvent(): Event
}
