package app.telemetry

import com.datadog.android.rum.RumMonitor

/** The process's monitor: a no-op one until a monitor is registered. */
object GlobalMonitor {
    @Volatile
    private var monitor: RumMonitor? = null

    private val noOpMonitor: RumMonitor by lazy { RumMonitor.Builder().build() }

    fun registerIfAbsent(monitor: RumMonitor): Boolean = synchronized(this) {
        if (this.monitor != null) return false
        this.monitor = monitor
        true
    }

    fun get(): RumMonitor = monitor ?: noOpMonitor
}
