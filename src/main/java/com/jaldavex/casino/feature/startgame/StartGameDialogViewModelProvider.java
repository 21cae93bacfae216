/*
 * Implements StartGameDialogViewModel.ViewModelFactory by forwarding create(handle) to a held
 * StartGameDialogViewModelBuilder; the static create wraps a new adapter with InstanceFactory.of
 * and returns it as a Provider.
 */
package com.jaldavex.casino.feature.startgame;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class StartGameDialogViewModelProvider implements StartGameDialogViewModel.ViewModelFactory {
    private final StartGameDialogViewModelBuilder factory;

    /**
     * Package-private, so code outside this package can obtain the adapter only through the static
     * create.
     */
    StartGameDialogViewModelProvider(StartGameDialogViewModelBuilder startGameDialogViewModelBuilder) {
        this.factory = startGameDialogViewModelBuilder;
    }

    public static Provider<StartGameDialogViewModel.ViewModelFactory> create(StartGameDialogViewModelBuilder startGameDialogViewModelBuilder) {
        return InstanceFactory.of(new StartGameDialogViewModelProvider(startGameDialogViewModelBuilder));
    }

    @Override
    public StartGameDialogViewModel create(SavedStateHandle savedStateHandle) {
        return this.factory.get(savedStateHandle);
    }
}
