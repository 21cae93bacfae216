/*
 * Builds a StartGameDialogViewModel from providers of a Context, a CasinoTracker and a Kotlin
 * Function0<Boolean>, plus a SavedStateHandle given to get(). get pulls each provider once and
 * forwards the values to the static newInstance.
 */
package com.jaldavex.casino.feature.startgame;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import casino.analytics.CasinoTracker;

public final class StartGameDialogViewModelBuilder {
    private final Provider<Context> contextProvider;
    private final Provider<kotlin.jvm.functions.Function0<Boolean>> loggedInProvider;
    private final Provider<CasinoTracker> sessionProvider;

    /**
     * Takes the tracker second and the function third, which differs from the field declaration
     * order; create keeps this same order.
     */
    public StartGameDialogViewModelBuilder(Provider<Context> provider, Provider<CasinoTracker> provider2, Provider<kotlin.jvm.functions.Function0<Boolean>> provider3) {
        this.contextProvider = provider;
        this.sessionProvider = provider2;
        this.loggedInProvider = provider3;
    }

    public static StartGameDialogViewModelBuilder create(Provider<Context> provider, Provider<CasinoTracker> provider2, Provider<kotlin.jvm.functions.Function0<Boolean>> provider3) {
        return new StartGameDialogViewModelBuilder(provider, provider2, provider3);
    }

    public static StartGameDialogViewModel newInstance(Context context, SavedStateHandle savedStateHandle, CasinoTracker casinoTracker, kotlin.jvm.functions.Function0<Boolean> function0) {
        return new StartGameDialogViewModel(context, savedStateHandle, casinoTracker, function0);
    }

    public StartGameDialogViewModel get(SavedStateHandle savedStateHandle) {
        // The Function0 itself is passed on, not its Boolean result, so it is not invoked here.
        return newInstance(this.contextProvider.get(), savedStateHandle, this.sessionProvider.get(), this.loggedInProvider.get());
    }
}
