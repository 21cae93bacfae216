package app.log.handler

/** Passes a message on to [delegateHandler] only when [condition] accepts its level and error. */
class ConditionalLogHandler(
    private val delegateHandler: LogHandler,
    private val condition: (Int, Throwable?) -> Boolean
) : LogHandler {

    override fun handleLog(level: Int, message: String, throwable: Throwable?) {
        if (condition(level, throwable)) delegateHandler.handleLog(level, message, throwable)
    }
}
