package app.datadog.upload

import okhttp3.Call

/** Sends one batch; true when the intake took it. */
interface UploadStrategy {
    fun upload(batch: ByteArray): Boolean
}

/** Builds the call that posts a batch to a URL. */
fun interface RequestFactory {
    fun create(url: String, body: ByteArray): Call
}

/** Whether the device is online now. */
fun interface ConnectivityChecker {
    fun isConnected(): Boolean
}
