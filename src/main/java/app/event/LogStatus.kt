/*
 * A log_status entry that names a class by its simple name and a method. The parameters and status
 * maps are each added only when non-null.
 */
package app.event

class LogStatus(
    klass: Class<*>,
    callerMethodName: String,
    parameters: Map<String, Any>?,
    status: Map<String, Any>? = null
) : LogEvent {
    override val name: String
        get() = "log_status"
    override val payload = hashMapOf<String, Any>(
        "className" to klass.simpleName,
        "methodName" to callerMethodName
    )

    init {
        parameters?.let { payload["parameters"] = it }
        status?.let { payload["status"] = it }
    }
}
