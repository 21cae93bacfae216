/*
 * Forwards each create(savedStateHandle) call to the wrapped factory's createViewModel, which
 * builds a new view model every time. The static create() wraps one new adapter in a Provider
 * through InstanceFactory.of. The constructor is package-private, so code outside the package gets
 * the adapter only that way.
 */
package com.jaldavex.alrador.ui;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts RealityCheckDialogViewModelFactory to AlraDorDialogViewModel.ViewModelFactory, the
 * type injected into the dialog fragment.
 */
public final class RealityCheckDialogViewModelAssistedFactory implements AlraDorDialogViewModel.ViewModelFactory {
    /**
     * The wrapped factory supplies every other dependency from its providers.
     */
    private final RealityCheckDialogViewModelFactory factory;

    RealityCheckDialogViewModelAssistedFactory(RealityCheckDialogViewModelFactory realityCheckDialogViewModelFactory) {
        this.factory = realityCheckDialogViewModelFactory;
    }

    public static Provider<AlraDorDialogViewModel.ViewModelFactory> create(RealityCheckDialogViewModelFactory realityCheckDialogViewModelFactory) {
        return InstanceFactory.of(new RealityCheckDialogViewModelAssistedFactory(realityCheckDialogViewModelFactory));
    }

    @Override // com.jaldavex.alrador.ui.AlraDorDialogViewModel.ViewModelFactory
    public AlraDorDialogViewModel create(SavedStateHandle savedStateHandle) {
        return this.factory.createViewModel(savedStateHandle);
    }
}
