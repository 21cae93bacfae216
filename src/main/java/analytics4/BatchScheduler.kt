/*
 * Runs one Runnable repeatedly on a single background thread, first immediately and then with a
 * fixed delay of intervalSeconds between the end of one run and the start of the next; instances
 * come from SchedulerProvider.create.
 */
package analytics4

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import logging.DebugLog

class BatchScheduler private constructor(private val intervalSeconds: Long) {

    private var executor: ScheduledExecutorService? = null

    fun isShutdown() = executor?.isShutdown ?: false

    fun startScheduling(batch: Runnable) {
        // Stops any earlier executor so that at most one repeating task runs per scheduler.
        executor?.shutdown()
        executor = Executors.newSingleThreadScheduledExecutor()
        executor?.scheduleWithFixedDelay(
            batch,
            0,
            intervalSeconds,
            TimeUnit.SECONDS
        )
        DebugLog.info("[BATCH] scheduler started")
    }

    class SchedulerProvider{
        fun create(intervalSeconds: Long) = BatchScheduler(intervalSeconds)
    }
}
