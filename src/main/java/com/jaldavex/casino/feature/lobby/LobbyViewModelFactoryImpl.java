package com.jaldavex.casino.feature.lobby;

import app.di.internal.e_2;

import o30.a_2;

/**
 * Adapts LobbyViewModel_Factory to the AssistedFactory given to the lobby fragment. create takes
 * no arguments.
 */
public final class LobbyViewModelFactoryImpl implements LobbyViewModel.AssistedFactory {
    private final LobbyViewModel_Factory factory;

    LobbyViewModelFactoryImpl(LobbyViewModel_Factory factory) {
        this.factory = factory;
    }

    @Override
    public LobbyViewModel create() {
        return this.factory.createViewModel();
    }

    public static a_2<LobbyViewModel.AssistedFactory> create(LobbyViewModel_Factory lobbyViewModelFactory) {
        return e_2.a(new LobbyViewModelFactoryImpl(lobbyViewModelFactory));
    }
}
