/*
 * Builds two shared loggers once, when the file's class loads. The "Datadog" logger writes through
 * a logcat handler filtered by the threshold level. The "DD_LOG" logger writes to logcat only when
 * the build enables it, and otherwise uses a no-op handler. The getter properties return these
 * same instances on every call.
 */
package app.util.lock

import app.core.BuildConfig
import app.core.LogLevel
import app.log.Logger
import app.log.handler.ConditionalLogHandler
import app.log.handler.LogcatLogHandler
import app.log.handler.NoOpLogHandler

/**
 * Created eagerly, so the BuildConfig check runs only once.
 */
private val logcatLogger = createLogcatLogger()

private val datadogLogger = createDatadogLogger()

private fun createDatadogLogger(): Logger {
    val handler = createDatadogHandler()
    return Logger(handler)
}

internal fun createDatadogHandler(): ConditionalLogHandler {
    val eventHandler = LogcatLogHandler("Datadog", false)
    // Only messages at or above the threshold level are passed on
    return ConditionalLogHandler(eventHandler) { level, _ ->
        level >= LogLevel.THRESHOLD.priority
    }
}

internal fun createLogcatLogger(): Logger {
    val eventHandler = if (BuildConfig.LOGCAT_ENABLED) {
        LogcatLogHandler("DD_LOG", true)
    } else {
        NoOpLogHandler()
    }
    return Logger(
        handler = eventHandler
    )
}

internal val getDatadogLogger: Logger
    get() = datadogLogger

internal val getLogcatLogger: Logger
    get() = logcatLogger
