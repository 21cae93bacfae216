/*
 * Wires crash reporting into the SDK lifecycle. On initialize it builds a log generator from the
 * core's service, network, user, environment and version data, creates a CrashExceptionHandler
 * that writes through this feature's persistence strategy, and registers it. On stop it puts back
 * the default handler seen at install time. Uploads go through a LogsUploader with the core's
 * client token and HTTP client.
 */
package crashreport

import android.content.Context
import core.Feature
import core.SdkCore
import logs.LogEntry
import logs.LogGenerator
import persistence.PersistenceStrategy
import upload.Uploader
import uploader.LogsUploader

object CrashReportFeature : Feature<LogEntry, com.datadog.android.core.configuration.Configuration.Feature.CrashReport>(
  "dd-crash-v1"
) {

  // Thread.setDefaultUncaughtExceptionHandler is global. The handler found before installing
  // ours is kept, so that it can be restored when the feature stops.
  private var previousExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()

  private fun restorePreviousExceptionHandler() {
    Thread.setDefaultUncaughtExceptionHandler(previousExceptionHandler)
  }

  private fun installCrashHandler(context: Context) {
    // Read again here because the value taken when the object was created may be stale by the time
    // the feature starts; onStop restores this one.
    previousExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()

    val sdkCore = SdkCore
    val logGenerator = LogGenerator(
      sdkCore.serviceName(),
      "crash",
      sdkCore.networkInfoProvider(),
      sdkCore.userInfoProvider(),
      sdkCore.envName(),
      sdkCore.appVersion()
    )
    val exceptionHandler = CrashExceptionHandler(
      logGenerator = logGenerator,
      writer = persistenceStrategy().getWriter(),
      context = context
    )
    exceptionHandler.register()
  }

  override fun createUploader(): Uploader =
    LogsUploader(
      uploadEndpoint(),
      SdkCore.clientToken(),
      SdkCore.httpClient()
    )

  override fun onStop() {
    // Undoes register by setting back the earlier default, so the crash handler stops receiving
    // exceptions.
    restorePreviousExceptionHandler()
  }

  override fun createPersistenceStrategy(
    context: Context,
    configuration: com.datadog.android.core.configuration.Configuration.Feature.CrashReport
  ): PersistenceStrategy<LogEntry> {
    return CrashLogPersistence(
      context,
      SdkCore.filePersistenceConfig(),
      SdkCore.persistenceExecutorService(),
      SdkCore.trackingConsentProvider()
    )
  }

  override fun onInitialize(context: Context, configuration: com.datadog.android.core.configuration.Configuration.Feature.CrashReport) {
    installCrashHandler(context)
  }
}
