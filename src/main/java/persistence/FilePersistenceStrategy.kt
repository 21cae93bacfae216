package persistence

import app.sync2.ModelListener
import com.datadog.android.privacy.TrackingConsent
import consent.TrackingConsentProvider
import java.io.File
import java.util.concurrent.ExecutorService

/**
 * Writes models into batch files, one file per write, on the executor (the caller waits, so a
 * write is on disk when it returns). With consent pending they go to [pendingLogsDir]; once it is
 * granted, pending files move to [logsDir] and new ones go there; refused, pending files are
 * deleted and nothing is written.
 */
open class FilePersistenceStrategy<T>(
    private val pendingLogsDir: File,
    private val logsDir: File,
    private val serializer: Serializer<T>,
    private val executorService: ExecutorService,
    private val filePersistenceConfig: FilePersistenceConfig,
    private val logsDecoration: PayloadDecoration,
    private val trackingConsentProvider: TrackingConsentProvider
) : PersistenceStrategy<T> {

    inner class WriterSource {
        private val writer = object : ModelListener<T> {
            override fun onModelChanged(model: T) = write(listOf(model))

            override fun onModelsChanged(models: List<T>) = write(models)
        }

        fun writer(): ModelListener<T> = writer
    }

    private val writerSource = WriterSource()

    fun writerSource(): WriterSource = writerSource

    override fun getWriter(): ModelListener<T> = writerSource.writer()

    private fun write(models: List<T>) {
        executorService.submit {
            val dir = when (trackingConsentProvider.consent) {
                TrackingConsent.GRANTED -> logsDir.also { movePendingFiles() }
                TrackingConsent.PENDING -> pendingLogsDir
                else -> null.also { pendingLogsDir.listFiles()?.forEach { it.delete() } }
            }
            val items = models.map { serializer.serialize(it) }
                .filter { it.length <= filePersistenceConfig.maxItemSize }
            if (dir != null && items.isNotEmpty() && (dir.isDirectory || dir.mkdirs())) {
                File(dir, System.nanoTime().toString())
                    .writeText(items.joinToString(logsDecoration.separator))
            }
        }.get()
    }

    private fun movePendingFiles() {
        val pending = pendingLogsDir.listFiles() ?: return
        if (logsDir.isDirectory || logsDir.mkdirs()) {
            pending.forEach { it.renameTo(File(logsDir, it.name)) }
        }
    }
}
