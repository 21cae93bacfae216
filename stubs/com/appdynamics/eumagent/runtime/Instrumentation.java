// Stand-in for the AppDynamics mobile agent (com.appdynamics.eumagent.runtime; not served by Maven Central).
// It starts no agent and reports nothing.
package com.appdynamics.eumagent.runtime;

import android.content.Context;

public final class Instrumentation {
    private Instrumentation() {
    }

    public static void start(String appKey, Context context) {
    }
}
