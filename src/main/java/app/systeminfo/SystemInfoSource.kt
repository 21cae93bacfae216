/*
 * Supplies SystemInfo snapshots, with Context-taking start and stop hooks.
 */
package app.systeminfo

import android.content.Context

interface SystemInfoSource {

    fun start(context: Context)

    fun stop(context: Context)

    fun getSystemInfo(): SystemInfo

}
