package tracing

import io.opentracing.Span
import okhttp3.Request
import okhttp3.Response

/** Told of a traced request that failed, with its span and whatever response or error it got. */
interface FailureListener {
    fun onFailure(request: Request, span: Span, response: Response?, error: Throwable?)
}
