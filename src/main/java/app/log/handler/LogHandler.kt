package app.log.handler

/** Takes one message of the SDK's internal logger. */
interface LogHandler {
    fun handleLog(level: Int, message: String, throwable: Throwable? = null)
}
