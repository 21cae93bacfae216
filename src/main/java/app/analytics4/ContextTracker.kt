/*
 * Base for context-holding sinks that report an event to the debug log or as a notification,
 * chosen by the overridable mode.
 */
package app.analytics4

import android.content.Context
import com.jaldavex.sdk.extension.showNotification
import logging.DebugLog

abstract class ContextTracker<T>(
    protected val context: Context
) : EventSink<T> {

    open val mode: EventSink.Channel = EventSink.Channel.LOG

    protected fun notify(event: T, title: String, message: String?) {
        when (mode) {
            EventSink.Channel.LOG -> {
                DebugLog.log("Event posted %s", event)
            }
            EventSink.Channel.NOTIFICATION -> {
                // A null message falls back to fixed text, so the notification always has a body.
                context.showNotification(ButtonRes.layoutId, title, message ?: "No params found")
            }
            else -> {}
        }
    }
}
