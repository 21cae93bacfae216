/*
 * Adapts the app-level LoginViewModelFactory to LoginViewModel's nested factory interface, so each
 * provide() call delegates to createViewModel(). The static create() wraps one such adapter in an
 * InstanceFactory and returns it as a Provider.
 */
package com.jaldavex.login;

import app.di.internal.InstanceFactory;

import app.login.LoginViewModelFactory;

import javax.inject.Provider;

public final class LoginViewModelFactoryProvider implements LoginViewModel.LoginViewModelFactory {
    private final LoginViewModelFactory repository;

    LoginViewModelFactoryProvider(LoginViewModelFactory loginViewModelCreator) {
        this.repository = loginViewModelCreator;
    }

    public static Provider<LoginViewModel.LoginViewModelFactory> create(LoginViewModelFactory loginViewModelCreator) {
        return InstanceFactory.of(new LoginViewModelFactoryProvider(loginViewModelCreator));
    }

    @Override
    public LoginViewModel provide() {
        return this.repository.createViewModel();
    }
}
