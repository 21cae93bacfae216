// Stand-in for the Datadog SDK (com.datadoghq:dd-sdk-android is not served by Maven Central).
package com.datadog.android.rum;

public final class GlobalRumMonitor {
    private static RumMonitor monitor;

    private GlobalRumMonitor() {
    }

    /** Registers the monitor unless one is already there; true if this one was registered. */
    public static synchronized boolean registerIfAbsent(RumMonitor rumMonitor) {
        if (monitor != null) {
            return false;
        }
        monitor = rumMonitor;
        return true;
    }
}
