/*
 * Stores the given ForgotPasswordRequestViewModel.Factory in the activity's viewModelFactory
 * field.
 */
package com.jaldavex.login.forgotpassword;

public final class ForgotPasswordRequestActivityInjector {
    public static void injectViewModelFactory(ForgotPasswordRequestActivity forgotPasswordRequestActivity, ForgotPasswordRequestViewModel.Factory factory) {
        forgotPasswordRequestActivity.viewModelFactory = factory;
    }
}
