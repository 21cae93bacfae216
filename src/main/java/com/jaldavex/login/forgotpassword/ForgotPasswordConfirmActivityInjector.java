/*
 * Sets a ForgotPasswordConfirmActivity's navigator and view model factory fields, one field per
 * method. The factory is the assisted kind, which still needs a SavedStateHandle before it can
 * build a view model.
 */
package com.jaldavex.login.forgotpassword;

import navigation.Navigator;

public final class ForgotPasswordConfirmActivityInjector {
    public static void injectTracker(ForgotPasswordConfirmActivity forgotPasswordConfirmActivity, Navigator navigator) {
        forgotPasswordConfirmActivity.navigator = navigator;
    }

    public static void injectViewModelFactory(ForgotPasswordConfirmActivity forgotPasswordConfirmActivity, ForgotPasswordConfirmViewModel.AssistedFactory assistedFactory) {
        forgotPasswordConfirmActivity.viewModelFactory = assistedFactory;
    }
}
