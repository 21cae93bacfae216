package app.tracing.model

/** One event of the tracing feature (a traced span). */
class TracingEvent
