/*
 * Reports a stream reset with its error code as an IOException.
 */
package app.http2

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

class StreamResetException constructor(@JvmField val errorCode: ErrorCode) : IOException("stream was reset: $errorCode")
