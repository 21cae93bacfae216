/*
 * Defines the tracing feature under the name dd-tracing-v1 and builds its two collaborators from
 * SdkCore state: a TracingDataWriter using the time and environment providers, and a
 * TracingRequestFactory wired with SdkCore's persistence, network, user, executor, metrics and
 * API-client services.
 */
package app.tracing

import android.content.Context
import app.core.Feature
import app.core.SdkCore
import app.data.DataWriter
import app.net.RequestFactory
import app.tracing.model.TracingEvent
import com.datadog.android.core.configuration.Configuration

internal object TracingFeature: Feature<TracingEvent, Configuration.Feature.Tracing>("dd-tracing-v1"){

    /**
     * SdkCore values are read when this is called, not when the object loads.
     */
    override fun createDataWriter(): DataWriter =
        app.tracing.writer.TracingDataWriter(
            featureName = featureName,
            timeProvider =  SdkCore.timeProvider,
            envProvider = SdkCore.environment
        )

    override fun createRequestFactory(
        context: Context,
        config: Configuration.Feature.Tracing
    ): RequestFactory<TracingEvent> = app.tracing.request.TracingRequestFactory(
        context =  context,
        persistenceStrategy =  SdkCore.persistence,
        networkInfoProvider = SdkCore.networkInfoProvider,
        userInfoProvider = SdkCore.userInfoProvider,
        serviceName =  SdkCore.serviceName,
        executorService = SdkCore.executorService,
        coreMetrics = SdkCore.coreMetrics,
        apiClient = SdkCore.apiClient
    )
}
