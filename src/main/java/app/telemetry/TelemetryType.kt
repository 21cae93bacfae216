package app.telemetry

/** The kind of user action a trace or event stands for (as Datadog's RumActionType). */
enum class TelemetryType {
    TAP,
    SCROLL,
    SWIPE,
    CLICK,
    CUSTOM
}
