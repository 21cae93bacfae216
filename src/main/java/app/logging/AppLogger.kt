package app.logging

import app.event.LogEvent
import logging.DebugLog

/**
 * Records app events, each a name and its values, in the app's log (the trees planted in Timber).
 */
object AppLogger {

    /** The logger itself, for callers that hold it as a logger. */
    @JvmStatic
    val logger: AppLogger
        get() = this

    @JvmStatic
    fun log(event: LogEvent) {
        DebugLog.info("${event.name} ${event.payload}")
    }
}
