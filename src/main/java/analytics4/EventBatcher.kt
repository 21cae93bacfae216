/*
 * Buffers analytics events in an unbounded queue and sends them in batches through the API client
 * from a drain task repeated every five seconds. Draining begins only after setExperiences
 * supplies the experience list. Until then enqueue just queues events, because isShutdown reports
 * false for a scheduler that was never started. Each setExperiences call restarts the schedule,
 * which drains at once.
 */
package analytics4

import app.category.RoxEventDto
import com.jaldavex.rox.network.RoxAnalyticsApiClient
import java.util.concurrent.LinkedBlockingQueue
import logging.DebugLog

class EventBatcher(
    private val analyticsApiClient: RoxAnalyticsApiClient,
    batchingSchedulerProvider: BatchScheduler.SchedulerProvider
) {

    private var pendingExperiences: List<String>? = null
    private val batchScheduler = batchingSchedulerProvider.create(BATCH_INTERVAL_SECONDS)

    private val eventQueue = LinkedBlockingQueue<RoxEventDto>()

    private val drainTask = Runnable { consumeEvents() }

    fun consumeEvents() {
        // Send failures are logged and swallowed, so the scheduled task keeps repeating; drained
        // events are not put back in the queue.
        runCatching {
            val list = ArrayList<RoxEventDto>()
            // drainTo moves everything queued at this moment and returns the count, so events
            // added later wait for the next run.
            val i = eventQueue.drainTo(list)
            if (list.isNotEmpty()) {
                // Every drained event carries the experiences known at send time
                list.forEach { it.abTest = pendingExperiences }
                analyticsApiClient.sendEvents(list)
                DebugLog.info("[BATCH] events consumed $i")
            }
        }.onFailure {
            DebugLog.error(it)
        }
    }

    fun enqueue(event: RoxEventDto) {
        try {
            eventQueue.put(event)
            scheduleDrain()
            DebugLog.info("[BATCH] enqueue ${event.name}")
        } catch (e: InterruptedException) {
            DebugLog.error(e)
        }
    }

    // Restarts draining only when the scheduler was shut down and experiences are already known
    private fun scheduleDrain() {
        if (batchScheduler.isShutdown() && pendingExperiences != null) {
            batchScheduler.startScheduling(drainTask)
        }
    }

    fun setExperiences(experiences: List<String>){
        pendingExperiences = experiences
        batchScheduler.startScheduling(drainTask)
    }

    companion object {
        private const val BATCH_INTERVAL_SECONDS = 5L
    }

}
