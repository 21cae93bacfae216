/*
 * Builds a SelectionDetailsViewModel from a Context and a CasinoTracker held as providers, plus a
 * SavedStateHandle passed in by the caller; get(handle) pulls both providers and forwards
 * everything to the static newInstance.
 */
package com.jaldavex.casino.feature.selectiondetails;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import casino.analytics.CasinoTracker;

public final class SelectionDetailsViewModelBuilder {
    private final Provider<Context> contextProvider;
    private final Provider<CasinoTracker> sessionProvider;

    public SelectionDetailsViewModelBuilder(Provider<Context> provider, Provider<CasinoTracker> provider2) {
        this.contextProvider = provider;
        this.sessionProvider = provider2;
    }

    public static SelectionDetailsViewModelBuilder create(Provider<Context> provider, Provider<CasinoTracker> provider2) {
        return new SelectionDetailsViewModelBuilder(provider, provider2);
    }

    public static SelectionDetailsViewModel newInstance(Context context, SavedStateHandle savedStateHandle, CasinoTracker casinoTracker) {
        return new SelectionDetailsViewModel(context, savedStateHandle, casinoTracker);
    }

    /**
     * The handle comes from the caller rather than from a provider. get slots it second, between
     * the context and the tracker, as newInstance's parameter order requires.
     */
    public SelectionDetailsViewModel get(SavedStateHandle savedStateHandle) {
        return newInstance(this.contextProvider.get(), savedStateHandle, this.sessionProvider.get());
    }
}
