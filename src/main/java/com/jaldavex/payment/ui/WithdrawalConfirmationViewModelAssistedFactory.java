package com.jaldavex.payment.ui;

import androidx.lifecycle.z_2;

import app.di.internal.e_2;

import o30.a_2;

/**
 * Adapts WithdrawalConfirmationViewModelFactory to WithdrawalConfirmationViewModel.Factory for
 * injection into the dialog fragment.
 */
public final class WithdrawalConfirmationViewModelAssistedFactory implements WithdrawalConfirmationViewModel.Factory {
    private final WithdrawalConfirmationViewModelFactory factory;

    /**
     * Package-private, so code outside this package must use create().
     */
    WithdrawalConfirmationViewModelAssistedFactory(WithdrawalConfirmationViewModelFactory withdrawalConfirmationViewModelFactory) {
        this.factory = withdrawalConfirmationViewModelFactory;
    }

    public static a_2<WithdrawalConfirmationViewModel.Factory> create(WithdrawalConfirmationViewModelFactory withdrawalConfirmationViewModelFactory) {
        return e_2.a(new WithdrawalConfirmationViewModelAssistedFactory(withdrawalConfirmationViewModelFactory));
    }

    @Override // com.jaldavex.payment.ui.WithdrawalConfirmationViewModel.Factory
    public WithdrawalConfirmationViewModel create(z_2 savedStateHandle) {
        return this.factory.createViewModel(savedStateHandle);
    }
}
