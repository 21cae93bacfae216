// Stand-in for the Datadog SDK (com.datadoghq:dd-sdk-android is not served by Maven Central).
package com.datadog.android.rum;

/** Records user-monitoring events; the stand-in records none. */
public interface RumMonitor {

    final class Builder {
        public RumMonitor build() {
            return new RumMonitor() {
            };
        }
    }
}
