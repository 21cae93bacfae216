// Stand-in for the AppDynamics agent's instrumentation callbacks (com.appdynamics.eumagent.runtime;
// not served by Maven Central). The agent routes instrumented calls through here: the stand-in only
// makes the call itself, with no tracking.
package com.appdynamics.eumagent.runtime;

import android.view.View;
import android.webkit.WebView;

public final class InstrumentationCallbacks {
    private InstrumentationCallbacks() {
    }

    /** Stands for view.setOnClickListener(listener). */
    public static void setOnClickListenerCalled(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /** Where the agent hooks its tracking into a WebView; the stand-in adds none. */
    public static void setUpWebView(WebView webView) {
    }
}
