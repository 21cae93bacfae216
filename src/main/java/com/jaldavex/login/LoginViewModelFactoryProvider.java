package com.jaldavex.login;

import app.di.internal.InstanceFactory;

import auth.LoginViewModelCreator;

import javax.inject.Provider;

public final class LoginViewModelFactoryProvider implements LoginViewModel.LoginViewModelFactory {
    private final LoginViewModelCreator repository;

    LoginViewModelFactoryProvider(LoginViewModelCreator loginViewModelCreator) {
        this.repository = loginViewModelCreator;
    }

    /**
     * Wraps one new instance around the given creator. Every create() on it delegates to that same
     * creator.
     */
    public static Provider<LoginViewModel.LoginViewModelFactory> create(LoginViewModelCreator loginViewModelCreator) {
        return InstanceFactory.of(new LoginViewModelFactoryProvider(loginViewModelCreator));
    }

    @Override
    public LoginViewModel create() {
        // Each call asks the creator again; whether the result is fresh depends on
        // createViewModel.
        return this.repository.createViewModel();
    }
}
