/*
 * Base for request modifiers that rewrite a PendingRequest's headers and payload. map first asks
 * the subclass's shouldApply, then takes the headers and params from the overridable getters and
 * rebuilds the request with a builder matching its runtime type. By default the getters return the
 * request's own values, so a subclass overrides only the part it changes.
 */
package app.request

import app.network.store.ExtendedPendingRequest
import app.network.store.PendingRequest
import helper.RequestModelHelper
import modifier.RequestModifier
import app.betting.SelectionStatus

abstract class BaseRequestModelMapper(
    requestContext: SelectionStatus,
    requestModelHelper: RequestModelHelper
) : RequestModifier<PendingRequest, PendingRequest> {

    open fun getHeaders(requestModel: PendingRequest): Map<String, String> = requestModel.headers

    open fun getParams(requestModel: PendingRequest): Map<String, Any>? = requestModel.payload

    // Rebuilds the request with the mapped headers and params when shouldApply accepts it.
    override fun map(requestModel: PendingRequest): PendingRequest =
        if (!shouldApply(requestModel)) requestModel else {
            val newHeaders = getHeaders(requestModel)
            val params = getParams(requestModel)

            // ExtendedPendingRequest is tested first, so an extended request is rebuilt as the
            // same subtype rather than as a plain PendingRequest.
            if (requestModel is ExtendedPendingRequest) {
                ExtendedPendingRequest.Builder(requestModel)
                    .apply {
                        headers(newHeaders)
                        // When getParams returns null, payload() is never called on the builder.
                        params?.let { payload(it) }
                    }
                    .build()
            } else {
                PendingRequest.Builder(requestModel)
                    .apply {
                        headers(newHeaders)
                        params?.let { payload(it) }
                    }
                    .build()
            }
        }

    /**
     * Decides for each request whether map rebuilds it; returning false passes the same instance
     * through unchanged.
     */
    abstract fun shouldApply(requestModel: PendingRequest): Boolean
}
