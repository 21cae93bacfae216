package monitoring

import app.telemetry.ErrorSource

/** A monitor that also records crashes (the crash handler tells it of each one). */
interface CrashRecordingMonitor {
    fun addCrash(message: String, source: ErrorSource, throwable: Throwable)
}
