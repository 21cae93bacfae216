/*
 * Registers log events as an SDK feature named "dd-logs-v1" and supplies its two strategies: one
 * that uploads to endpointUrl and one that stores LogEvent records. Both take every collaborator
 * (request factory, connectivity checker, file orchestrator, executor service and persistence)
 * from the shared SdkCore object rather than from constructor arguments.
 */
package app.datadog2

import android.content.Context
import app.datadog.core.Feature
import app.datadog.core.SdkCore
import app.datadog.logs.LogEvent
import app.datadog.logs.LogsStorage
import app.datadog.logs.upload.LogsUploadStrategy
import app.datadog.persistence.StorageStrategy
import app.datadog.upload.UploadStrategy
import com.datadog.android.core.configuration.Configuration

object DatadogLogsFeature :
    Feature<LogEvent, Configuration.Feature.Logs>(featureName = "dd-logs-v1") {

    override fun createUploadStrategy(): UploadStrategy {
        val sdkCore = SdkCore
        return LogsUploadStrategy(
            endpointUrl,
            sdkCore.requestFactory(),
            sdkCore.connectivityChecker()
        )
    }
    
    override fun createStorageStrategy(
        context: Context,
        configuration: Configuration.Feature.Logs
    ): StorageStrategy<LogEvent> {
        val sdkCore = SdkCore
        return LogsStorage(
            context,
            sdkCore.fileOrchestrator(),
            sdkCore.executorService(),
            sdkCore.persistence()
        )
    }
}
