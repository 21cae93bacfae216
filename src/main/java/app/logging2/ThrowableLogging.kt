/*
 * Extension that logs a throwable while honouring CrashLogger's crash switch.
 */
package app.logging2

import logging.DebugLog

fun Throwable.logThrowable() {
    if (CrashLogger.crashEnabled) {
        throw this
    }

    // A throwable with a message goes through CrashLogger.logError, which checks crashEnabled
    // again before logging it with that message.
    if (message == null) {
        DebugLog.logThrowable(this)
    } else {
        CrashLogger.logError(this, message)
    }
}
