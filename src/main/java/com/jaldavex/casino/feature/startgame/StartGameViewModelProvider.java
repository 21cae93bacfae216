package com.jaldavex.casino.feature.startgame;

import androidx.lifecycle.z_2;

import app.di.internal.e_2;

import o30.a_2;

/**
 * create() hands the caller's saved-state handle to the builder and returns a new
 * StartGameViewModel each time.
 */
public final class StartGameViewModelProvider implements StartGameViewModel.ViewModelFactory {
    private final StartGameViewModelBuilder factory;

    StartGameViewModelProvider(StartGameViewModelBuilder startGameViewModelBuilder) {
        this.factory = startGameViewModelBuilder;
    }

    public static a_2<StartGameViewModel.ViewModelFactory> create(StartGameViewModelBuilder startGameViewModelBuilder) {
        return e_2.a(new StartGameViewModelProvider(startGameViewModelBuilder));
    }

    @Override
    public StartGameViewModel create(z_2 savedStateHandle) {
        return this.factory.get(savedStateHandle);
    }
}
