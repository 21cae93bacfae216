/*
 * Sends each message to the runtime's debug logger when enabled, else to its release logger, and
 * passes null as the second argument.
 */
package app.logging3

import sdk.SdkRuntime

open class DebugLogger(
    private val enabled: Boolean = false
) : Logger {

    override fun log(message: String?) {
        // The runtime instance is read anew on every call rather than kept.
        val runtime = SdkRuntime.instance
        val logger = if (enabled) {
            runtime.debugLogger()
        } else {
            runtime.releaseLogger()
        }
        logger.log(message, null)
    }
}
