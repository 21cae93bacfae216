/*
 * Implements TelemetryListener with every method returning Unit and ignoring its arguments, so
 * code that needs a listener can run while no resources, traces, measures, errors, metrics or
 * events are recorded.
 */
package app.telemetry

class NoOpTelemetryListener : TelemetryListener {
    override fun startResource(
        key: String,
        method: String,
        url: String,
        attributes: Map<String, Any?>
    ) = Unit

    override fun startTrace(type: TelemetryType, name: String, attributes: Map<String, Any?>) = Unit
    override fun stopTrace(type: TelemetryType, name: String, attributes: Map<String, Any?>) = Unit
    override fun startMeasure(key: Any, name: String, attributes: Map<String, Any?>) = Unit
    override fun sendError(
        message: String,
        source: ErrorSource,
        throwable: Throwable?,
        attributes: Map<String, Any>
    ) = Unit

    /**
     * Both numericValue and longValue may be null, and neither is read.
     */
    override fun recordMetric(
        key: String,
        numericValue: Int?,
        longValue: Long?,
        kind: MetricKind,
        attributes: Map<String, Any?>
    ) = Unit

    override fun addEvent(type: TelemetryType, name: String, attributes: Map<String, Any?>) = Unit
    override fun stopMeasure(key: Any, attributes: Map<String, Any?>) = Unit
    /**
     * Unlike sendError, this method takes a non-null throwable, but it is still discarded.
     */
    override fun sendErrorWithKey(
        key: String,
        numericValue: Int?,
        message: String,
        source: ErrorSource,
        throwable: Throwable
    ) = Unit
}
