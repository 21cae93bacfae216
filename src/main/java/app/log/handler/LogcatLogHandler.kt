package app.log.handler

import android.util.Log

/**
 * Writes each message to logcat under [tag], with the error's stack trace when [withStackTrace].
 */
class LogcatLogHandler(
    private val tag: String,
    private val withStackTrace: Boolean
) : LogHandler {

    override fun handleLog(level: Int, message: String, throwable: Throwable?) {
        val text = if (withStackTrace && throwable != null) {
            message + "\n" + Log.getStackTraceString(throwable)
        } else {
            message
        }
        Log.println(level, tag, text)
    }
}
