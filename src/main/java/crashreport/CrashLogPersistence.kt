/*
 * Stores crash log entries on disk through the shared file persistence strategy, using two
 * directories under the app's files directory, the log serializer and the log payload decoration.
 * getWriter hands out the writer of the strategy's writer source, which the crash handler uses to
 * save the crash entry.
 */
package crashreport

import android.content.Context
import app.sync2.ModelListener
import consent.TrackingConsentProvider
import logs.LogEntry
import logs.LogSerializer
import persistence.FilePersistenceConfig
import persistence.FilePersistenceStrategy
import persistence.PayloadDecoration
import java.io.File
import java.util.concurrent.ExecutorService

class CrashLogPersistence(
  context: Context,
  filePersistenceConfig: FilePersistenceConfig,
  dataPersistenceExecutorService: ExecutorService,
  trackingConsentProvider: TrackingConsentProvider
) : FilePersistenceStrategy<LogEntry>(
  pendingLogsDir = File(context.filesDir, "dd-crash-pending-v1"),
  logsDir = File(context.filesDir, "dd-crash-v1"),
  serializer = LogSerializer(),
  executorService = dataPersistenceExecutorService,
  filePersistenceConfig = filePersistenceConfig,
  logsDecoration = PayloadDecoration.forLogs(),
  trackingConsentProvider = trackingConsentProvider
) {

  companion object {}

  override fun getWriter(): ModelListener<LogEntry> =
    super.writerSource().writer()
}
