package app.network.store

/**
 * A PendingRequest whose builder keeps its type, so mappers that rebuild it return this type.
 */
class ExtendedPendingRequest(
    url: String,
    method: HttpMethod,
    payload: Map<String, Any>?,
    headers: Map<String, String>,
    timestamp: Long,
    ttl: Long,
    requestId: String
) : PendingRequest(url, method, payload, headers, timestamp, ttl, requestId) {

    class Builder(request: ExtendedPendingRequest) : PendingRequest.Builder(request) {
        override fun build(): ExtendedPendingRequest =
            ExtendedPendingRequest(url, method, payload, headers, timestamp, ttl, requestId)
    }
}
