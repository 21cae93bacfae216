/*
 * Builds ForgotPasswordConfirmViewModel instances from three injected providers plus a
 * SavedStateHandle given on each call. createViewModel() resolves the context, the
 * ForgotPasswordApi and the tracker at call time. It passes them with the handle to newInstance(),
 * which fixes the constructor order. create() only wraps the providers.
 */
package com.jaldavex.login.forgotpassword;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.forgotpassword.tracking.ForgotPasswordTracker;

import javax.inject.Provider;

public final class ForgotPasswordConfirmViewModelFactory {
    private final Provider<Context> contextProvider;
    private final Provider<ForgotPasswordApi> serviceProvider;
    private final Provider<ForgotPasswordTracker> sessionProvider;

    /**
     * The providers arrive as context, API, tracker, matching the view model's first three
     * constructor parameters. Go by their types, since the field names do not describe them.
     */
    public ForgotPasswordConfirmViewModelFactory(Provider<Context> provider, Provider<ForgotPasswordApi> provider2, Provider<ForgotPasswordTracker> provider3) {
        this.contextProvider = provider;
        this.serviceProvider = provider2;
        this.sessionProvider = provider3;
    }

    public static ForgotPasswordConfirmViewModelFactory create(Provider<Context> provider, Provider<ForgotPasswordApi> provider2, Provider<ForgotPasswordTracker> provider3) {
        return new ForgotPasswordConfirmViewModelFactory(provider, provider2, provider3);
    }

    public static ForgotPasswordConfirmViewModel newInstance(Context context, ForgotPasswordApi forgotPasswordApi, ForgotPasswordTracker forgotPasswordTracker, SavedStateHandle savedStateHandle) {
        return new ForgotPasswordConfirmViewModel(context, forgotPasswordApi, forgotPasswordTracker, savedStateHandle);
    }

    public ForgotPasswordConfirmViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return newInstance(this.contextProvider.get(), this.serviceProvider.get(), this.sessionProvider.get(), savedStateHandle);
    }
}
