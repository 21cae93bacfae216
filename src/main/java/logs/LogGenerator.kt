package logs

/**
 * Builds the logs of one logger: the service, environment and version are fixed, network and user
 * info are read when each log is made.
 */
class LogGenerator(
    private val serviceName: String,
    private val loggerName: String,
    private val networkInfoProvider: NetworkInfoProvider,
    private val userInfoProvider: UserInfoProvider,
    private val envName: String,
    private val appVersion: String
) {

    @Suppress("LongParameterList")
    fun generateLog(
        level: Int,
        message: String,
        throwable: Throwable?,
        attributes: Map<String, Any?>,
        tags: Set<String>,
        timestamp: Long,
        threadName: String
    ): LogEntry = LogEntry(
        serviceName = serviceName,
        loggerName = loggerName,
        level = level,
        message = message,
        throwable = throwable,
        attributes = attributes,
        tags = tags,
        timestamp = timestamp,
        threadName = threadName,
        envName = envName,
        appVersion = appVersion,
        networkInfo = networkInfoProvider.networkInfo(),
        userInfo = userInfoProvider.userInfo()
    )
}
