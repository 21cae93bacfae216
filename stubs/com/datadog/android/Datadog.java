// Stand-in for the Datadog SDK (com.datadoghq:dd-sdk-android is not served by Maven Central).
// It starts no upload: it only remembers that it was initialised.
package com.datadog.android;

import android.content.Context;

import com.datadog.android.core.configuration.Configuration;
import com.datadog.android.core.configuration.Credentials;
import com.datadog.android.privacy.TrackingConsent;

public final class Datadog {
    private static volatile boolean initialized;

    private Datadog() {
    }

    public static void initialize(Context context, Credentials credentials, Configuration configuration, TrackingConsent consent) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
