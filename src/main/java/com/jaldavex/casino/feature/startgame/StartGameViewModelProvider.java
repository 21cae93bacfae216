/*
 * Implements StartGameViewModel.ViewModelFactory by handing create(handle) to a held
 * StartGameViewModelBuilder, whose get supplies the six injected dependencies and places the
 * handle second; the static create exposes a new adapter as a Provider via InstanceFactory.of.
 */
package com.jaldavex.casino.feature.startgame;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class StartGameViewModelProvider implements StartGameViewModel.ViewModelFactory {
    private final StartGameViewModelBuilder factory;

    StartGameViewModelProvider(StartGameViewModelBuilder startGameViewModelBuilder) {
        this.factory = startGameViewModelBuilder;
    }

    public static Provider<StartGameViewModel.ViewModelFactory> create(StartGameViewModelBuilder startGameViewModelBuilder) {
        return InstanceFactory.of(new StartGameViewModelProvider(startGameViewModelBuilder));
    }

    @Override
    public StartGameViewModel create(SavedStateHandle savedStateHandle) {
        return this.factory.get(savedStateHandle);
    }
}
