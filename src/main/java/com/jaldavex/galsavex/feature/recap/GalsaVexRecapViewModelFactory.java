package com.jaldavex.galsavex.feature.recap;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

/**
 * Only context and the second provider are resolved here; the SavedStateHandle comes from the
 * caller of b().
 */
public final class GalsaVexRecapViewModelFactory implements g30.b_2<GalsaVexRecapViewModel> {
    private final Provider<Context> context;
    private final Provider<x30.a_2<p30.w_2>> repository;

    public GalsaVexRecapViewModelFactory(Provider<Context> provider, Provider<x30.a_2<p30.w_2>> provider2) {
        this.context = provider;
        this.repository = provider2;
    }

    @Override
    public GalsaVexRecapViewModel b(SavedStateHandle savedStateHandle) {
        return new GalsaVexRecapViewModel(this.context.get(), this.repository.get(), savedStateHandle);
    }
}
