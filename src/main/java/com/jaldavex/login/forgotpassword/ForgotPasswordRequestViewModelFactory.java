/*
 * Builds ForgotPasswordRequestViewModel instances by combining three injected providers with a
 * SavedStateHandle supplied on each call. createViewModel() resolves the context, API and tracker
 * when it runs, then passes them and the handle to newInstance(). newInstance() sets the argument
 * order and can be called directly. create() only wraps the three providers.
 */
package com.jaldavex.login.forgotpassword;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.forgotpassword.tracking.ForgotPasswordTracker;

import javax.inject.Provider;

public final class ForgotPasswordRequestViewModelFactory {
    private final Provider<Context> contextProvider;
    private final Provider<ForgotPasswordApi> serviceProvider;
    private final Provider<ForgotPasswordTracker> sessionProvider;

    public ForgotPasswordRequestViewModelFactory(Provider<Context> provider, Provider<ForgotPasswordApi> provider2, Provider<ForgotPasswordTracker> provider3) {
        this.contextProvider = provider;
        this.serviceProvider = provider2;
        this.sessionProvider = provider3;
    }

    public static ForgotPasswordRequestViewModelFactory create(Provider<Context> provider, Provider<ForgotPasswordApi> provider2, Provider<ForgotPasswordTracker> provider3) {
        return new ForgotPasswordRequestViewModelFactory(provider, provider2, provider3);
    }

    public static ForgotPasswordRequestViewModel newInstance(Context context, ForgotPasswordApi forgotPasswordApi, ForgotPasswordTracker forgotPasswordTracker, SavedStateHandle savedStateHandle) {
        return new ForgotPasswordRequestViewModel(context, forgotPasswordApi, forgotPasswordTracker, savedStateHandle);
    }

    /**
     * Each call yields a new view model, and the handle is passed through exactly as the caller
     * gave it.
     */
    public ForgotPasswordRequestViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return newInstance(this.contextProvider.get(), this.serviceProvider.get(), this.sessionProvider.get(), savedStateHandle);
    }
}
