/*
 * Bridges ForgotPasswordConfirmViewModel.AssistedFactory to ForgotPasswordConfirmViewModelFactory.
 * create(SavedStateHandle) forwards the handle, which only the caller can supply. The wrapped
 * factory then adds the context, API and tracker from its own providers. The static create()
 * exposes one adapter as a Provider through InstanceFactory.
 */
package com.jaldavex.login.forgotpassword;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class ForgotPasswordConfirmAssistedFactoryProvider implements ForgotPasswordConfirmViewModel.AssistedFactory {
    private final ForgotPasswordConfirmViewModelFactory provider;

    ForgotPasswordConfirmAssistedFactoryProvider(ForgotPasswordConfirmViewModelFactory forgotPasswordConfirmViewModelFactory) {
        this.provider = forgotPasswordConfirmViewModelFactory;
    }

    public static Provider<ForgotPasswordConfirmViewModel.AssistedFactory> create(ForgotPasswordConfirmViewModelFactory forgotPasswordConfirmViewModelFactory) {
        return InstanceFactory.of(new ForgotPasswordConfirmAssistedFactoryProvider(forgotPasswordConfirmViewModelFactory));
    }

    @Override
    public ForgotPasswordConfirmViewModel create(SavedStateHandle savedStateHandle) {
        return this.provider.createViewModel(savedStateHandle);
    }
}
