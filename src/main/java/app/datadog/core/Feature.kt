package app.datadog.core

import android.content.Context
import app.datadog.persistence.StorageStrategy
import app.datadog.upload.UploadStrategy

/**
 * One feature of the monitoring SDK (logs ...), registered under [featureName]: initialize builds
 * its storage and upload strategies.
 */
abstract class Feature<T : Any, C : Any>(val featureName: String) {

    /** The feature's intake: the SDK's endpoint followed by the feature's name. */
    val endpointUrl: String
        get() = "${SdkCore.endpointUrl}/$featureName"

    var storageStrategy: StorageStrategy<T>? = null
        private set

    var uploadStrategy: UploadStrategy? = null
        private set

    fun initialize(context: Context, configuration: C) {
        storageStrategy = createStorageStrategy(context, configuration)
        uploadStrategy = createUploadStrategy()
    }

    abstract fun createUploadStrategy(): UploadStrategy

    abstract fun createStorageStrategy(context: Context, configuration: C): StorageStrategy<T>
}
