/*
 * Static helpers that each write one dependency straight into a field of a given RegisterActivity,
 * so those fields must stay reachable from this package and are filled only after the activity
 * exists.
 */
package com.jaldavex.register;

import com.jaldavex.androidusermodule.android.message.AppMessageHandler;
import app.presentation.effects.LegalNavigationContract;

public final class RegisterActivityInjector {
    public static void injectNavigator(RegisterActivity instance, LegalNavigationContract navigator) {
        instance.navigator = navigator;
    }

    public static void injectMessageHandler(RegisterActivity instance, AppMessageHandler messageBus) {
        instance.transientAppMessageHandler = messageBus;
    }

    public static void injectViewModel(RegisterActivity instance, RegisterFormViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
