package app.network.store

import java.net.URL

/**
 * A request kept in the "request" table until it is sent or its ttl runs out (RequestRecordMapper).
 */
open class PendingRequest(
    url: String,
    val method: HttpMethod,
    val payload: Map<String, Any>?,
    val headers: Map<String, String>,
    val timestamp: Long,
    val ttl: Long,
    val requestId: String
) {
    val url: URL = URL(url)

    /**
     * Starts from a copy of [request]; headers and payload may be replaced before build.
     */
    open class Builder(request: PendingRequest) {
        protected val url: String = request.url.toString()
        protected val method: HttpMethod = request.method
        protected var payload: Map<String, Any>? = request.payload
        protected var headers: Map<String, String> = request.headers
        protected val timestamp: Long = request.timestamp
        protected val ttl: Long = request.ttl
        protected val requestId: String = request.requestId

        fun headers(headers: Map<String, String>) = apply { this.headers = headers }

        fun payload(payload: Map<String, Any>) = apply { this.payload = payload }

        open fun build(): PendingRequest =
            PendingRequest(url, method, payload, headers, timestamp, ttl, requestId)
    }
}
