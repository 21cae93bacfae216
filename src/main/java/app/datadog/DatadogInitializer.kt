package app.datadog

import android.content.Context
import app.consent.TrackingConsent
import app.monitoring.Datadog
import app.rum.GlobalRumMonitor
import app.rum.RumMonitor
import app.trace.Tracer
import app.tracing.GlobalTracer
import com.datadog.android.core.configuration.c_2
import com.datadog.android.core.configuration.d_2
import com.datadog.android.rum.tracking.h_2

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
        val credentials = d_2(
            ddClientToken,
            environment,
            variant,
            ddAppId,
            "Front.native.android"
        )

        val configuration = c_2.a_2(
            true,
            true,
            true,
            logsEnabled
        )
            .l(h_2(true))
            .j()
            .k()
            .f()

        // Consent is fixed to GRANTED, so collection starts with no consent step.
        Datadog.initialize(context, credentials, configuration, TrackingConsent.GRANTED)

        // The global RUM monitor and tracer are registered only after Datadog.initialize has run
        // with these credentials and this configuration.
        GlobalRumMonitor.registerIfAbsent(
                RumMonitor.Builder()
                        .build()
        )

        GlobalTracer.registerIfAbsent(
            Tracer.Builder()
                .build()
        )
    }
}
