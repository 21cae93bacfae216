package app.filecleanup

import com.datadog.android.core.internal.data.file.FileHandler
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

class FileCleanupTask(
    val folderPath: String,
    private val executorService: ExecutorService,
    private val fileHandler: FileHandler = FileHandler(),
) : FileCleanupScheduler {
    override fun cleanUp() {
        executorService.submit(
            Runnable {
                // Set one interval in the past so the first attempt runs at once instead of
                // waiting a second.
                var lastFileRemovalRequest: Long = System.nanoTime() - CLEANUP_COUNTING_TIME_IN_NANOS
                var attemptCount = 1

                // Tries the cleanup a limited number of times, at most once per interval
                while (attemptCount <= MAX_CLEANUP_ATTEMPT_COUNT) {
                    val canAttemptCleanUp =
                        System.nanoTime() - lastFileRemovalRequest >= CLEANUP_COUNTING_TIME_IN_NANOS

                    if (canAttemptCleanUp) {
                        val cleanupResult = fileHandler.deleteFileOrDirectory(File(folderPath))

                        // Stops on the first true result; otherwise gives up after three calls of
                        // deleteFileOrDirectory, each at least one second apart.
                        if (cleanupResult) return@Runnable

                        lastFileRemovalRequest = System.nanoTime()
                        attemptCount++
                    }
                }
            },
        )
    }

    companion object {
        private val CLEANUP_COUNTING_TIME_IN_NANOS: Long = TimeUnit.SECONDS.toNanos(1)
        private const val MAX_CLEANUP_ATTEMPT_COUNT = 3
    }
}
