/*
 * Adapts ForgotPasswordRequestViewModelFactory to the ForgotPasswordRequestViewModel.Factory
 * interface. create(SavedStateHandle) forwards the caller's handle, and the wrapped factory
 * supplies the context, API and tracker. The static create() returns this adapter as a Provider
 * built with InstanceFactory.
 */
package com.jaldavex.login.forgotpassword;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class ForgotPasswordRequestViewModelFactoryProvider implements ForgotPasswordRequestViewModel.Factory {
    private final ForgotPasswordRequestViewModelFactory provider;

    ForgotPasswordRequestViewModelFactoryProvider(ForgotPasswordRequestViewModelFactory forgotPasswordRequestViewModelFactory) {
        this.provider = forgotPasswordRequestViewModelFactory;
    }

    public static Provider<ForgotPasswordRequestViewModel.Factory> create(ForgotPasswordRequestViewModelFactory forgotPasswordRequestViewModelFactory) {
        return InstanceFactory.of(new ForgotPasswordRequestViewModelFactoryProvider(forgotPasswordRequestViewModelFactory));
    }

    @Override
    public ForgotPasswordRequestViewModel create(SavedStateHandle savedStateHandle) {
        return this.provider.createViewModel(savedStateHandle);
    }
}
