/*
 * Field setters that place a LoginManager, a Navigator and a DigestPresenter.Factory into a
 * DigestLoginActivity, one field per method. When tracing a dependency, go by the parameter type,
 * not the field name.
 */
package com.jaldavex.login.digest;

import app.login.LoginManager;

import navigation.Navigator;

public final class DigestLoginActivityInjector {
    public static void injectLoginRepository(DigestLoginActivity digestLoginActivity, LoginManager loginManager) {
        digestLoginActivity.eventTracker = loginManager;
    }

    public static void injectTracker(DigestLoginActivity digestLoginActivity, Navigator navigator) {
        digestLoginActivity.loginNavigator = navigator;
    }

    public static void injectViewModelFactory(DigestLoginActivity digestLoginActivity, DigestPresenter.Factory factory) {
        digestLoginActivity.viewModelProvider = factory;
    }
}
