/*
 * Static setters that write dependencies directly into fields of a BaseBettingSlipFragment, one
 * field per setter, so those fields must be visible within this package. Setter and parameter
 * names do not line up with the types: setTracker stores a BalanceManager and setListener stores a
 * BettingSlipTracker, so match each setter by its parameter type.
 */
package com.jaldavex.androidsportmodule.features.galsavex;

import app.analytics.setup.BettingSlipTracker;
import app.logging2.Logger;
import balance2.BalanceManager;
import com.jaldavex.androidsportmodule.navigation.AppNavigator;
import com.jaldavex.androidusermodule.android.message.AppMessageHandler;

public final class BettingSlipFieldInjector {
    public static void setTracker(BaseBettingSlipFragment instance, BalanceManager tracker) {
        instance.tracker = tracker;
    }

    public static void setErrorReporter(BaseBettingSlipFragment instance, Logger errorReporter) {
        instance.errorReporter = errorReporter;
    }

    public static void setNavigator(BaseBettingSlipFragment instance, AppNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void setListener(BaseBettingSlipFragment instance, BettingSlipTracker listener) {
        instance.listener = listener;
    }

    public static void setMessageDisplay(BaseBettingSlipFragment instance, AppMessageHandler messageDisplay) {
        instance.messageDisplay = messageDisplay;
    }

}
