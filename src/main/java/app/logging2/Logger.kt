/*
 * Logs a throwable through DebugLog at a priority chosen by the injected LogLevelMapper. A
 * CompositeException holding a single inner exception is unwrapped first, so the mapper and the
 * log both see the inner exception.
 */
package app.logging2

import android.util.Log
import io.reactivex.exceptions.CompositeException
import logging.DebugLog

class Logger(
    private val logLevelMapper: LogLevelMapper
) {
    fun log(t: Throwable) {
        logWithMessage(t)
    }

    fun logWithMessage(t: Throwable, message: String? = null) {
        // With two or more inner exceptions the composite is kept as it is, and the mapper sees
        // the wrapper.
        val throwable = if (t is CompositeException && t.size() == 1) {
            t.exceptions[0]
        } else {
            t
        }
        // Any throwable the mapper does not recognise is logged at ERROR.
        val priority = logLevelMapper.map(throwable) ?: Log.ERROR
        if (message == null) {
            DebugLog.logThrowableWithPriority(priority, throwable)
        } else {
            DebugLog.logThrowableWithPriorityAndMessage(priority, throwable, message)
        }
    }
}
