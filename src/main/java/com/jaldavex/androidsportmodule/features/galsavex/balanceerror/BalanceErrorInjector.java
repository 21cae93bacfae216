/*
 * Assigns the given navigator and BalanceErrorViewModel directly into fields of a
 * BalanceErrorDialogFragment2, and keeps no state of its own.
 */
package com.jaldavex.androidsportmodule.features.galsavex.balanceerror;

import com.jaldavex.androidsportmodule.navigation.AppNavigator;

public final class BalanceErrorInjector {

    public static void setNavigator(BalanceErrorDialogFragment2 instance, AppNavigator navigator) {
        instance.navigator = navigator;
    }
    public static void setEventsSource(BalanceErrorDialogFragment2 instance, BalanceErrorViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
