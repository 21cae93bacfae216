// Stand-in for the Datadog SDK (com.datadoghq:dd-sdk-android is not served by Maven Central).
package com.datadog.android.privacy;

public enum TrackingConsent {
    GRANTED,
    NOT_GRANTED,
    PENDING
}
