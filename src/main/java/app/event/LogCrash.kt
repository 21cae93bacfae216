/*
 * A log_crash entry that describes a throwable by class name, message and stack frames as strings.
 * A null throwable gives an empty payload.
 */
package app.event

class LogCrash(val throwable: Throwable?) : LogEvent {
    override val name: String
        get() = "log_crash"
    override val payload = if (throwable != null) {
        mapOf(
            Pair("exception", throwable.javaClass.name),
            Pair("reason", throwable.message),
            Pair("stackTrace", stackTraceToList(throwable))
        )
    } else {
        emptyMap()
    }

    private fun stackTraceToList(e: Throwable): List<String> =
        e.stackTrace.map { it.toString() }
}
