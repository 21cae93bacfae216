package core

import android.content.Context
import persistence.PersistenceStrategy
import upload.Uploader

/**
 * One feature of the monitoring SDK (crash reports ...), registered under [featureName]. initialize
 * builds its persistence strategy and uploader before onInitialize runs; stop undoes it.
 */
abstract class Feature<T : Any, C : Any>(val featureName: String) {

    private var persistenceStrategy: PersistenceStrategy<T>? = null

    private var uploader: Uploader? = null

    fun initialize(context: Context, configuration: C) {
        persistenceStrategy = createPersistenceStrategy(context, configuration)
        uploader = createUploader()
        onInitialize(context, configuration)
    }

    fun stop() {
        onStop()
        uploader = null
        persistenceStrategy = null
    }

    fun persistenceStrategy(): PersistenceStrategy<T> =
        checkNotNull(persistenceStrategy) { "$featureName is not initialized" }

    /** The feature's intake: the SDK's endpoint followed by the feature's name. */
    fun uploadEndpoint(): String = "${SdkCore.endpointUrl}/$featureName"

    abstract fun createUploader(): Uploader

    abstract fun createPersistenceStrategy(context: Context, configuration: C): PersistenceStrategy<T>

    open fun onInitialize(context: Context, configuration: C) {}

    open fun onStop() {}
}
