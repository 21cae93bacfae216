package com.jaldavex.alrador.ui;

import androidx.lifecycle.z_2;

import app.di.internal.e_2;

import o30.a_2;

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

    public static a_2<AlraDorDialogViewModel.ViewModelFactory> create(AlraDorDialogViewModelFactory alraDorDialogViewModelFactory) {
        return e_2.a(new AlraDorDialogViewModelAssistedFactory(alraDorDialogViewModelFactory));
    }

    @Override // com.jaldavex.alrador.ui.AlraDorDialogViewModel.ViewModelFactory
    public AlraDorDialogViewModel create(z_2 savedStateHandle) {
        return this.factory.createViewModel(savedStateHandle);
    }
}
