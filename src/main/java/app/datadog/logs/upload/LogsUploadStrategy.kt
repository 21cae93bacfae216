/*
 * Uploads one batch on the calling thread: when offline it returns false without sending anything,
 * and a network IOException also gives false instead of being thrown.
 */
package app.datadog.logs.upload

import app.datadog.upload.ConnectivityChecker
import app.datadog.upload.RequestFactory
import app.datadog.upload.UploadStrategy
import java.io.IOException

/** Posts a batch of logs to [endpointUrl] while the device is online. */
class LogsUploadStrategy(
    private val endpointUrl: String,
    private val requestFactory: RequestFactory,
    private val connectivityChecker: ConnectivityChecker
) : UploadStrategy {

    override fun upload(batch: ByteArray): Boolean {
        if (!connectivityChecker.isConnected()) return false
        return try {
            // use closes the response after its status is read; isSuccessful means a code from 200
            // to 299.
            requestFactory.create(endpointUrl, batch).execute().use { it.isSuccessful }
        } catch (e: IOException) {
            false
        }
    }
}
