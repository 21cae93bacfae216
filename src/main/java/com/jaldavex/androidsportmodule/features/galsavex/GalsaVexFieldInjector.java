package com.jaldavex.androidsportmodule.features.galsavex;

import app.analytics.setup.GalsaVexTracker;
import app.logging2.Logger;
import balance2.BalanceManager;
import com.jaldavex.androidsportmodule.navigation.AppNavigator;
import com.jaldavex.androidusermodule.android.message.AppMessageHandler;

/**
 * Static setters that fill the protected dependencies of BaseGalsaVexFragment. They must all
 * run before those fields are read. For example, showError uses messageDisplay and errorReporter.
 */
public final class GalsaVexFieldInjector {
    public static void setTracker(BaseGalsaVexFragment instance, BalanceManager tracker) {
        instance.tracker = tracker;
    }

    public static void setErrorReporter(BaseGalsaVexFragment instance, Logger errorReporter) {
        instance.errorReporter = errorReporter;
    }

    public static void setNavigator(BaseGalsaVexFragment instance, AppNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void setListener(BaseGalsaVexFragment instance, GalsaVexTracker listener) {
        instance.listener = listener;
    }

    /**
     * Every published error message goes through this handler.
     */
    public static void setMessageDisplay(BaseGalsaVexFragment instance, AppMessageHandler messageDisplay) {
        instance.messageDisplay = messageDisplay;
    }

}
