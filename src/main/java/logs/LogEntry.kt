package logs

/**
 * One log as LogGenerator builds it and LogSerializer writes it.
 */
data class LogEntry(
    val serviceName: String,
    val loggerName: String,
    val level: Int,
    val message: String,
    val throwable: Throwable?,
    val attributes: Map<String, Any?>,
    val tags: Set<String>,
    val timestamp: Long,
    val threadName: String,
    val envName: String,
    val appVersion: String,
    val networkInfo: Map<String, Any?>,
    val userInfo: Map<String, Any?>
)

/** The device's network state as the logs carry it. */
fun interface NetworkInfoProvider {
    fun networkInfo(): Map<String, Any?>
}

/** The user's identity as the logs carry it. */
fun interface UserInfoProvider {
    fun userInfo(): Map<String, Any?>
}
