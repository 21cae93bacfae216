package app.datadog.logs

/** A log of the logs feature: the same model as the crash reports' logs. */
typealias LogEvent = logs.LogEntry
