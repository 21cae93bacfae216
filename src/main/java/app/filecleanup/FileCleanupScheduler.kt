package app.filecleanup

/**
 * Starts the removal of a folder of files that are no longer needed.
 */
interface FileCleanupScheduler {
    fun cleanUp()
}
