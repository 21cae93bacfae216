/*
 * Provides one switch that decides whether logged errors are rethrown or sent to DebugLog, with or
 * without a message.
 */
package app.logging2

import logging.DebugLog

object CrashLogger {

    @JvmStatic
    var crashEnabled: Boolean = false

    @JvmStatic
    fun logError(exception: Throwable, message: String?) {
        // When crashEnabled is true, the exception is rethrown here and nothing is logged.
        if (crashEnabled) {
            throw exception
        }

        if (message == null) {
            DebugLog.logThrowable(exception)
        } else {
            DebugLog.logThrowableWithMessage(exception, message)
        }
    }
}
