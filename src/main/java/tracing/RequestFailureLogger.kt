/*
 * Implements FailureListener with an empty handler, so reported request failures are dropped.
 */
package tracing

import io.opentracing.Span
import okhttp3.Request
import okhttp3.Response

class RequestFailureLogger : FailureListener {
    override fun onFailure(request: Request, span: Span, response: Response?, error: Throwable?) {
        // Failures are ignored.
    }
}
