// Stand-in for the Datadog SDK's ViewTrackingStrategy (com.datadoghq:dd-sdk-android 1.x is not served by Maven Central).
package com.datadog.android.rum.tracking;

public interface ViewTrackingStrategy {
}
