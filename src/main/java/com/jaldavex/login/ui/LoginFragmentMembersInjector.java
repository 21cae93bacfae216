/*
 * Holds static setters that each write one dependency straight into a LoginFragment field: the
 * biometric manager, the navigator and the view-model factory. The class keeps no state of its
 * own, so the setters can be called in any order and each overwrites only its own field.
 */
package com.jaldavex.login.ui;

import app.biometric.BiometricAuthManager;

import com.jaldavex.login.LoginViewModel;

import navigation.Navigator;

public final class LoginFragmentMembersInjector {
    public static void injectBiometricManager(LoginFragment loginFragment, BiometricAuthManager biometricAuthManager) {
        loginFragment.biometricManager = biometricAuthManager;
    }

    public static void injectLoginNavigator(LoginFragment loginFragment, Navigator navigator) {
        loginFragment.loginNavigator = navigator;
    }

    public static void injectViewModelFactory(LoginFragment loginFragment, LoginViewModel.LoginViewModelFactory loginViewModelFactory) {
        loginFragment.viewModelFactory = loginViewModelFactory;
    }
}
