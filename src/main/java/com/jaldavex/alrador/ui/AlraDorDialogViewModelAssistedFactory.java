package com.jaldavex.alrador.ui;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts AlraDorDialogViewModelFactory to AlraDorDialogViewModel.ViewModelFactory, the
 * type injected into the dialog fragment.
 */
public final class AlraDorDialogViewModelAssistedFactory implements AlraDorDialogViewModel.ViewModelFactory {
    private final AlraDorDialogViewModelFactory factory;

    /**
     * Package-private, so code outside this package goes through create().
     */
    AlraDorDialogViewModelAssistedFactory(AlraDorDialogViewModelFactory alraDorDialogViewModelFactory) {
        this.factory = alraDorDialogViewModelFactory;
    }

    public static Provider<AlraDorDialogViewModel.ViewModelFactory> create(AlraDorDialogViewModelFactory alraDorDialogViewModelFactory) {
        return InstanceFactory.of(new AlraDorDialogViewModelAssistedFactory(alraDorDialogViewModelFactory));
    }

    @Override // com.jaldavex.alrador.ui.AlraDorDialogViewModel.ViewModelFactory
    public AlraDorDialogViewModel create(SavedStateHandle savedStateHandle) {
        return this.factory.createViewModel(savedStateHandle);
    }
}
