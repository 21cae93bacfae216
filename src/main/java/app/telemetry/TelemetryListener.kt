/*
 * Declares the calls through which telemetry is reported. Implementations decide where each report
 * goes.
 */
package app.telemetry

/**
 * Receives the app's telemetry: resources, traces, measures, errors, metrics and events.
 */
interface TelemetryListener {
    fun startResource(key: String, method: String, url: String, attributes: Map<String, Any?>)

    fun startTrace(type: TelemetryType, name: String, attributes: Map<String, Any?>)

    fun stopTrace(type: TelemetryType, name: String, attributes: Map<String, Any?>)

    fun startMeasure(key: Any, name: String, attributes: Map<String, Any?>)

    /**
     * Unlike the other methods' Map<String, Any?>, these attributes allow no null values.
     */
    fun sendError(message: String, source: ErrorSource, throwable: Throwable?, attributes: Map<String, Any>)

    fun recordMetric(key: String, numericValue: Int?, longValue: Long?, kind: MetricKind, attributes: Map<String, Any?>)

    fun addEvent(type: TelemetryType, name: String, attributes: Map<String, Any?>)

    /**
     * Takes only a key and attributes, so the key must be the one given to startMeasure.
     */
    fun stopMeasure(key: Any, attributes: Map<String, Any?>)

    /**
     * Unlike sendError, the throwable is required here, and the error is reported under a key with
     * an optional number.
     */
    fun sendErrorWithKey(key: String, numericValue: Int?, message: String, source: ErrorSource, throwable: Throwable)
}
