package app.core

import android.content.Context
import app.data.DataWriter
import app.net.RequestFactory

/**
 * One feature of the monitoring SDK (tracing ...), registered under [featureName]: it makes the
 * writer of its events and the factory of its upload requests.
 */
abstract class Feature<T : Any, C : Any>(val featureName: String) {

    abstract fun createDataWriter(): DataWriter

    abstract fun createRequestFactory(context: Context, config: C): RequestFactory<T>
}
