/*
 * Adapts RecapPopupViewModel_Factory to the RecapPopupViewModel.Factory interface. create passes
 * the saved-state handle through, and the static create wraps a single adapter with
 * InstanceFactory.of so it can be used as a provider.
 */
package com.jaldavex.casino.feature.recap;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class RecapPopupViewModelFactoryImpl implements RecapPopupViewModel.Factory {
    private final RecapPopupViewModel_Factory factory;

    RecapPopupViewModelFactoryImpl(RecapPopupViewModel_Factory factory) {
        this.factory = factory;
    }

    @Override
    public RecapPopupViewModel create(SavedStateHandle savedStateHandle) {
        // Each call yields a new view model, because createViewModel always goes through
        // newInstance.
        return factory.createViewModel(savedStateHandle);
    }

    public static Provider<RecapPopupViewModel.Factory> create(RecapPopupViewModel_Factory recapPopupViewModelFactory) {
        return InstanceFactory.of(new RecapPopupViewModelFactoryImpl(recapPopupViewModelFactory));
    }
}
