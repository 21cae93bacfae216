/*
 * Declares per-stream callbacks for request headers, response headers, body data and connection
 * errors, plus a shared listener that ignores them. That listener returns true from every Boolean
 * callback and skips the announced data bytes so they are consumed rather than left in the source.
 */
package app.http2

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okio.BufferedSource as DataSource

interface ConnectionListener {
    fun onRequest(streamId: Int, requestHeaders: List<Header>): Boolean
    fun onHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean): Boolean
    fun onData(streamId: Int, source: DataSource, length: Int, inFinished: Boolean): Boolean
    fun onConnectionError(streamId: Int, errorCode: ErrorCode)

    companion object {
        // @JvmField exposes NO_OP to Java as a static field instead of through a getter on the
        // companion.
        @JvmField
        val NO_OP: ConnectionListener = NoOpListener()

        private class NoOpListener: ConnectionListener {
            override fun onRequest(streamId: Int, requestHeaders: List<Header>): Boolean = true

            override fun onHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean): Boolean = true

            override fun onData(streamId: Int, source: DataSource, length: Int, inFinished: Boolean): Boolean {
                // The data is not used, so it is skipped.
                source.skip(length.toLong())
                return true
            }

            override fun onConnectionError(streamId: Int, errorCode: ErrorCode) {
            }
        }
    }

}
