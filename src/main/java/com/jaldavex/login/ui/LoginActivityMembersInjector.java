/*
 * Sets the view-model factory on a LoginActivity by writing the activity's field directly, with no
 * state kept here.
 */
package com.jaldavex.login.ui;

import com.jaldavex.login.LoginViewModel;

public final class LoginActivityMembersInjector {
    public static void injectViewModelFactory(LoginActivity loginActivity, LoginViewModel.LoginViewModelFactory loginViewModelFactory) {
        loginActivity.viewModelFactory = loginViewModelFactory;
    }
}
