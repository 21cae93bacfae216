package app.logging3

/**
 * Takes one message; DebugLogger hands it to the SDK runtime's debug or release logger.
 */
interface Logger {
    fun log(message: String?)
}
