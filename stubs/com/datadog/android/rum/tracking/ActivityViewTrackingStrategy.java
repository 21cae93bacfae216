// Stand-in for the Datadog SDK's ActivityViewTrackingStrategy (com.datadoghq:dd-sdk-android 1.x is not served by Maven Central).
package com.datadog.android.rum.tracking;

/** Tracks each Activity as a view (the stand-in tracks nothing). */
public class ActivityViewTrackingStrategy implements ViewTrackingStrategy {
    public final boolean trackExtras;

    public ActivityViewTrackingStrategy(boolean trackExtras) {
        this.trackExtras = trackExtras;
    }
}
