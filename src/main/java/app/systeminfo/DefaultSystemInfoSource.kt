/*
 * No-op SystemInfoSource: start and stop do nothing, and every read returns default SystemInfo.
 */
package app.systeminfo

import android.content.Context

class DefaultSystemInfoSource : SystemInfoSource {
    override fun start(context: Context) {
    }

    override fun stop(context: Context) {
    }

    override fun getSystemInfo(): SystemInfo {
        return SystemInfo()
    }
}
