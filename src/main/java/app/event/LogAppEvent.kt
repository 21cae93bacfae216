/*
 * A log_app_event entry that carries the event name, plus its attributes only when the map is
 * non-null and non-empty.
 */
package app.event

class LogAppEvent(
    private val eventName: String,
    attributes: Map<String, String>?
) : LogEvent {

    override val name: String
        get() = "log_app_event"
    override val payload = hashMapOf<String, Any>("eventName" to eventName)

    init {
        if (!attributes.isNullOrEmpty()) {
            payload["eventAttributes"] = attributes
        }
    }
}
