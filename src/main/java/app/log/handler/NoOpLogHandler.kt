/*
 * A log handler that discards every message, level and error it receives.
 */
package app.log.handler

/** Drops every message. */
class NoOpLogHandler : LogHandler {
    override fun handleLog(level: Int, message: String, throwable: Throwable?) = Unit
}
