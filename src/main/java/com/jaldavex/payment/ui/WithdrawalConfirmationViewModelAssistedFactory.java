/*
 * Adapts WithdrawalConfirmationViewModelFactory to the WithdrawalConfirmationViewModel.Factory
 * interface. The caller supplies only a SavedStateHandle, and the context, withdrawal manager and
 * styled-text factory come from the wrapped factory's providers.
 */
package com.jaldavex.payment.ui;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class WithdrawalConfirmationViewModelAssistedFactory implements WithdrawalConfirmationViewModel.Factory {
    private final WithdrawalConfirmationViewModelFactory factory;

    WithdrawalConfirmationViewModelAssistedFactory(WithdrawalConfirmationViewModelFactory withdrawalConfirmationViewModelFactory) {
        this.factory = withdrawalConfirmationViewModelFactory;
    }

    /**
     * The adapter is built once here, when the provider is made, and the provider hands it out.
     */
    public static Provider<WithdrawalConfirmationViewModel.Factory> create(WithdrawalConfirmationViewModelFactory withdrawalConfirmationViewModelFactory) {
        return InstanceFactory.of(new WithdrawalConfirmationViewModelAssistedFactory(withdrawalConfirmationViewModelFactory));
    }

    @Override // com.jaldavex.payment.ui.WithdrawalConfirmationViewModel.Factory
    public WithdrawalConfirmationViewModel create(SavedStateHandle savedStateHandle) {
        // Each call creates a new view model and passes the handle through unchanged.
        return this.factory.createViewModel(savedStateHandle);
    }
}
