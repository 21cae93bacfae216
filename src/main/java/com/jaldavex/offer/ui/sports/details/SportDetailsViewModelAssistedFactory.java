/*
 * Adapts SportDetailsViewModelFactory to the SportDetailsViewModel.Factory interface. A caller
 * supplies only a SavedStateHandle, and the view model's other dependencies come from the wrapped
 * factory's providers.
 */
package com.jaldavex.offer.ui.sports.details;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class SportDetailsViewModelAssistedFactory implements SportDetailsViewModel.Factory {
    private final SportDetailsViewModelFactory factory;

    SportDetailsViewModelAssistedFactory(SportDetailsViewModelFactory sportDetailsViewModelFactory) {
        this.factory = sportDetailsViewModelFactory;
    }

    /**
     * The adapter is built once here, when the provider is made, and the provider hands it out.
     */
    public static Provider<SportDetailsViewModel.Factory> create(SportDetailsViewModelFactory sportDetailsViewModelFactory) {
        return InstanceFactory.of(new SportDetailsViewModelAssistedFactory(sportDetailsViewModelFactory));
    }

    @Override // com.jaldavex.offer.ui.sports.details.SportDetailsViewModel.Factory
    public SportDetailsViewModel create(SavedStateHandle savedStateHandle) {
        // Each call builds a new view model and passes the handle through unchanged.
        return this.factory.createViewModel(savedStateHandle);
    }
}
