package com.jaldavex.casino.feature.startgame;

import androidx.lifecycle.z_2;

import app.di.internal.e_2;

import o30.a_2;

/**
 * Forwards create() to the builder. Each call builds a new StartGameDialogViewModel from the
 * caller's handle and new get() calls on the held sources.
 */
public final class StartGameDialogViewModelProvider implements StartGameDialogViewModel.ViewModelFactory {
    private final StartGameDialogViewModelBuilder factory;

    StartGameDialogViewModelProvider(StartGameDialogViewModelBuilder startGameDialogViewModelBuilder) {
        this.factory = startGameDialogViewModelBuilder;
    }

    public static a_2<StartGameDialogViewModel.ViewModelFactory> create(StartGameDialogViewModelBuilder startGameDialogViewModelBuilder) {
        return e_2.a(new StartGameDialogViewModelProvider(startGameDialogViewModelBuilder));
    }

    @Override
    public StartGameDialogViewModel create(z_2 savedStateHandle) {
        return this.factory.get(savedStateHandle);
    }
}
