package app.telemetry

/** The kind of resource a metric is about (as Datadog's RumResourceKind). */
enum class MetricKind {
    BEACON,
    FETCH,
    XHR,
    DOCUMENT,
    IMAGE,
    JS,
    FONT,
    CSS,
    MEDIA,
    NATIVE,
    UNKNOWN,
    OTHER
}
