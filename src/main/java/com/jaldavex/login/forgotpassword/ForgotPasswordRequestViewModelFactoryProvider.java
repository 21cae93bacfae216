package com.jaldavex.login.forgotpassword;

import androidx.lifecycle.z_2;

import app.di.internal.InstanceFactory;

import inject.Provider;

/**
 * Implements ForgotPasswordRequestViewModel.Factory by forwarding each handle to
 * ForgotPasswordRequestViewModelFactory. create() builds one wrapper per call.
 */
public final class ForgotPasswordRequestViewModelFactoryProvider implements ForgotPasswordRequestViewModel.Factory {
    private final ForgotPasswordRequestViewModelFactory provider;

    ForgotPasswordRequestViewModelFactoryProvider(ForgotPasswordRequestViewModelFactory forgotPasswordRequestViewModelFactory) {
        this.provider = forgotPasswordRequestViewModelFactory;
    }

    public static Provider<ForgotPasswordRequestViewModel.Factory> create(ForgotPasswordRequestViewModelFactory forgotPasswordRequestViewModelFactory) {
        return InstanceFactory.of(new ForgotPasswordRequestViewModelFactoryProvider(forgotPasswordRequestViewModelFactory));
    }

    @Override
    public ForgotPasswordRequestViewModel create(z_2 savedStateHandle) {
        return this.provider.createViewModel(savedStateHandle);
    }
}
