/*
 * A process-wide Kotlin object that the SDK's features share. The var settings are written when
 * the SDK starts, and each getter returns the value held at the time of the call. The private
 * services are built once, on first access to the object, and the same instance is handed to every
 * caller.
 */
package core

import consent.TrackingConsentProvider
import logs.NetworkInfoProvider
import logs.UserInfoProvider
import okhttp3.OkHttpClient
import persistence.FilePersistenceConfig
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The services that the SDK's features share. The values describing the app are set when the SDK
 * starts; until then they are empty.
 */
object SdkCore {
    /**
     * Feature.uploadEndpoint appends a slash and the feature's name to this, so "intake" and a
     * feature named "logs" give "intake/logs".
     */
    var endpointUrl: String = ""
    var clientToken: String = ""
    var serviceName: String = ""
    var envName: String = ""
    var appVersion: String = ""
    /**
     * The default providers return empty maps until the start replaces them.
     */
    var networkInfoProvider = NetworkInfoProvider { emptyMap() }
    var userInfoProvider = UserInfoProvider { emptyMap() }

    private val httpClient = OkHttpClient()
    private val filePersistenceConfig = FilePersistenceConfig()
    /**
     * One thread, so persistence tasks submitted here run one at a time in submission order.
     */
    private val persistenceExecutorService: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Consent starts as PENDING, the default of TrackingConsentProvider.
     */
    private val trackingConsentProvider = TrackingConsentProvider()

    fun clientToken(): String = clientToken

    fun serviceName(): String = serviceName

    fun envName(): String = envName

    fun appVersion(): String = appVersion

    fun networkInfoProvider(): NetworkInfoProvider = networkInfoProvider

    fun userInfoProvider(): UserInfoProvider = userInfoProvider

    fun httpClient(): OkHttpClient = httpClient

    fun filePersistenceConfig(): FilePersistenceConfig = filePersistenceConfig

    fun persistenceExecutorService(): ExecutorService = persistenceExecutorService

    fun trackingConsentProvider(): TrackingConsentProvider = trackingConsentProvider
}
