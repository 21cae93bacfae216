/*
 * Builds WithdrawalConfirmationViewModel instances from three stored providers and a
 * SavedStateHandle given per call. createViewModel calls get on the context, withdrawal manager
 * and styled-text providers in that order, then hands them with the handle to newInstance, which
 * calls the constructor.
 */
package com.jaldavex.payment.ui;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.ui2.StyledTextFactory;

import com.jaldavex.payment.AutomaticWithdrawalManager;

import javax.inject.Provider;

public final class WithdrawalConfirmationViewModelFactory {
    private final Provider<Context> context;
    private final Provider<AutomaticWithdrawalManager> withdrawalManager;
    /**
     * Despite its name, this holds a StyledTextFactory provider and is passed as the third
     * constructor argument.
     */
    private final Provider<StyledTextFactory> spannableStringFactory;

    public WithdrawalConfirmationViewModelFactory(Provider<Context> provider, Provider<AutomaticWithdrawalManager> provider2, Provider<StyledTextFactory> provider3) {
        this.context = provider;
        this.withdrawalManager = provider2;
        this.spannableStringFactory = provider3;
    }

    public static WithdrawalConfirmationViewModelFactory create(Provider<Context> provider, Provider<AutomaticWithdrawalManager> provider2, Provider<StyledTextFactory> provider3) {
        return new WithdrawalConfirmationViewModelFactory(provider, provider2, provider3);
    }

    public static WithdrawalConfirmationViewModel newInstance(Context context2, AutomaticWithdrawalManager automaticWithdrawalManager, StyledTextFactory styledTextFactory, SavedStateHandle savedStateHandle) {
        return new WithdrawalConfirmationViewModel(context2, automaticWithdrawalManager, styledTextFactory, savedStateHandle);
    }

    public WithdrawalConfirmationViewModel createViewModel(SavedStateHandle savedStateHandle) {
        // Resolves every provider on each call, so each view model receives whatever the providers
        // return at that moment.
        return newInstance(this.context.get(), this.withdrawalManager.get(), this.spannableStringFactory.get(), savedStateHandle);
    }
}
