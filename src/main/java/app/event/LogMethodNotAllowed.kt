/*
 * A log_method_not_allowed entry that names a class by its simple name and a method. The
 * parameters map is added only when it is non-null.
 */
package app.event

class LogMethodNotAllowed(
    klass: Class<*>,
    callerMethodName: String,
    parameters: Map<String, Any>?
) : LogEvent {
    override val name: String
        get() = "log_method_not_allowed"
    override val payload = hashMapOf<String, Any>(
        "className" to klass.simpleName,
        "methodName" to callerMethodName
    )

    init {
        parameters?.let { payload["parameters"] = it }
    }
}
