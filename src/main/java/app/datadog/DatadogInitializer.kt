/*
 * Starts the Datadog SDK and then registers a global RUM monitor and a global OpenTracing tracer.
 * initialize first builds the credentials and configuration, then initializes the SDK, and only
 * after that registers the monitor and the tracer.
 */
package app.datadog

import android.content.Context
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.Datadog
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumMonitor
import com.datadog.android.tracing.AndroidTracer
import io.opentracing.util.GlobalTracer
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.rum.tracking.ActivityViewTrackingStrategy

object DatadogInitializer {

    @Suppress("LongParameterList")
    fun initialize(
        context: Context,
        ddClientToken: String,
        ddAppId: String,
        variant: String,
        environment: String,
        logsEnabled: Boolean
    ) {
        // The arguments are positional: token, environment, variant, application id, then a fixed
        // service name that is shared by every variant and environment.
        val credentials = Credentials(
            ddClientToken,
            environment,
            variant,
            ddAppId,
            "Front.native.android"
        )

        // The first three feature flags are always on, and the fourth follows logsEnabled.
        val configuration = Configuration.Builder(
            true,
            true,
            true,
            logsEnabled
        )
            .useViewTrackingStrategy(ActivityViewTrackingStrategy(true))
            .trackInteractions()
            .trackLongTasks()
            .build()

        // Consent is granted up front, so data is collected without a later consent step.
        Datadog.initialize(context, credentials, configuration, TrackingConsent.GRANTED)

        // registerIfAbsent keeps any monitor or tracer that is already registered, so a repeated
        // initialize call does not replace them.
        GlobalRumMonitor.registerIfAbsent(
                RumMonitor.Builder()
                        .build()
        )

        GlobalTracer.registerIfAbsent(
            AndroidTracer.Builder()
                .build()
        )
    }
}
