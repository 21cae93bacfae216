/*
 * Each write is queued on the executor, which serializes the log to JSON and appends it to the
 * file the orchestrator picks in the logs directory; write returns before the bytes reach the
 * file.
 */
package app.datadog.logs

import android.content.Context
import app.datadog.persistence.FileOrchestrator
import app.datadog.persistence.Persistence
import app.datadog.persistence.StorageStrategy
import logs.LogSerializer
import java.io.File
import java.util.concurrent.ExecutorService

/** Writes each log as JSON into the logs feature's directory under filesDir, on the executor. */
class LogsStorage(
    context: Context,
    private val fileOrchestrator: FileOrchestrator,
    private val executorService: ExecutorService,
    private val persistence: Persistence
) : StorageStrategy<LogEvent> {

    /**
     * A fixed directory inside the app's private filesDir.
     */
    private val dir = File(context.filesDir, "dd-logs-v1")

    private val serializer = LogSerializer()

    override fun write(event: LogEvent) {
        executorService.execute {
            persistence.write(fileOrchestrator.getWritableFile(dir), serializer.serialize(event).toByteArray())
        }
    }
}
