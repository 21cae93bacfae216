package app.event

/**
 * An event that AppLogger records: its name and its values.
 */
interface LogEvent {
    val name: String
    val payload: Map<String, Any?>
}
