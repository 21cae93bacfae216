package app.core

import android.util.Log

/** The lowest priority of the SDK's own messages that reach logcat. */
enum class LogLevel(val priority: Int) {
    THRESHOLD(Log.WARN)
}
