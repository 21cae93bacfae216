package app.telemetry

/** Where an error comes from (as Datadog's RumErrorSource); crashes are SOURCE. */
enum class ErrorSource {
    NETWORK,
    SOURCE,
    CONSOLE,
    LOGGER,
    AGENT,
    WEBVIEW
}
