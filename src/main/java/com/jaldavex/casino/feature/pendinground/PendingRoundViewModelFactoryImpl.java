/*
 * Adapts PendingRoundViewModel_Factory to the PendingRoundViewModel.ViewModelFactory interface.
 * Callers supply only a saved-state handle, and the wrapped factory fills in everything else from
 * its providers.
 */
package com.jaldavex.casino.feature.pendinground;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

public final class PendingRoundViewModelFactoryImpl implements PendingRoundViewModel.ViewModelFactory {
    private final PendingRoundViewModel_Factory factory;

    PendingRoundViewModelFactoryImpl(PendingRoundViewModel_Factory factory) {
        this.factory = factory;
    }

    @Override
    public PendingRoundViewModel create(SavedStateHandle savedStateHandle) {
        return this.factory.createViewModel(savedStateHandle);
    }

    public static javax.inject.Provider<PendingRoundViewModel.ViewModelFactory> create(PendingRoundViewModel_Factory pendingRoundViewModelFactory) {
        // A single adapter is created here and handed to InstanceFactory.of.
        return InstanceFactory.of(new PendingRoundViewModelFactoryImpl(pendingRoundViewModelFactory));
    }
}
