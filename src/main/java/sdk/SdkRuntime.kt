package sdk

import android.util.Log

/**
 * The SDK's runtime, one per process: the debug logger writes each message to logcat, the release
 * logger drops it.
 */
class SdkRuntime private constructor() {

    fun interface RuntimeLogger {
        fun log(message: String?, throwable: Throwable?)
    }

    private val debug = RuntimeLogger { message, throwable ->
        Log.d(TAG, message.orEmpty(), throwable)
    }

    private val release = RuntimeLogger { _, _ -> }

    fun debugLogger(): RuntimeLogger = debug

    fun releaseLogger(): RuntimeLogger = release

    companion object {
        private const val TAG = "SdkRuntime"

        @JvmStatic
        val instance: SdkRuntime = SdkRuntime()
    }
}
