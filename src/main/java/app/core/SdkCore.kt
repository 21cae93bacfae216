package app.core

import app.sync2.BatchCallback
import app.sync2.NoOpBatchCallback
import app.ui2.SystemWrapper
import logs.NetworkInfoProvider
import logs.UserInfoProvider
import okhttp3.OkHttpClient
import persistence.FilePersistenceConfig
import java.util.concurrent.ExecutorService

/**
 * What the tracing feature reads of the SDK's core: the services and values that the SDK's features
 * share are core.SdkCore's; the clock and the batch metrics (no-op) are its own.
 */
object SdkCore {
    val timeProvider = SystemWrapper()
    val environment: String get() = core.SdkCore.envName
    val persistence: FilePersistenceConfig get() = core.SdkCore.filePersistenceConfig()
    val networkInfoProvider: NetworkInfoProvider get() = core.SdkCore.networkInfoProvider
    val userInfoProvider: UserInfoProvider get() = core.SdkCore.userInfoProvider
    val serviceName: String get() = core.SdkCore.serviceName
    val executorService: ExecutorService get() = core.SdkCore.persistenceExecutorService()
    val coreMetrics: BatchCallback = NoOpBatchCallback()
    val apiClient: OkHttpClient get() = core.SdkCore.httpClient()
}
