/*
 * Builds a GalsaVexRecapViewModel for each SavedStateHandle it receives, adding a Context and a
 * no-argument function that returns Unit. Both values are read from their Providers on every
 * create call, not once when the factory is built.
 */
package com.jaldavex.galsavex.feature.recap;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class BettingSlipRecapViewModelFactory implements app.injection.factory.ViewModelAssistedFactory<GalsaVexRecapViewModel> {
    private final Provider<Context> context;
    private final Provider<kotlin.jvm.functions.Function0<kotlin.Unit>> repository;

    public BettingSlipRecapViewModelFactory(Provider<Context> provider, Provider<kotlin.jvm.functions.Function0<kotlin.Unit>> provider2) {
        this.context = provider;
        this.repository = provider2;
    }

    @Override
    public GalsaVexRecapViewModel create(SavedStateHandle savedStateHandle) {
        return new GalsaVexRecapViewModel(this.context.get(), this.repository.get(), savedStateHandle);
    }
}
