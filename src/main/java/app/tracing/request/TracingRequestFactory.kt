package app.tracing.request

import android.content.Context
import app.net.RequestFactory
import app.sync2.BatchCallback
import app.tracing.model.TracingEvent
import logs.NetworkInfoProvider
import logs.UserInfoProvider
import okhttp3.OkHttpClient
import persistence.FilePersistenceConfig
import java.util.concurrent.ExecutorService

/** The tracing feature's upload requests, over the SDK core's services. */
class TracingRequestFactory(
    private val context: Context,
    private val persistenceStrategy: FilePersistenceConfig,
    private val networkInfoProvider: NetworkInfoProvider,
    private val userInfoProvider: UserInfoProvider,
    private val serviceName: String,
    private val executorService: ExecutorService,
    private val coreMetrics: BatchCallback,
    private val apiClient: OkHttpClient
) : RequestFactory<TracingEvent>
