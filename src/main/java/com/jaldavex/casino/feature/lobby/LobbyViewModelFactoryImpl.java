/*
 * Exposes LobbyViewModel_Factory as a LobbyViewModel.AssistedFactory. provide calls
 * createViewModel, which builds a new lobby view model from freshly read providers each time.
 */
package com.jaldavex.casino.feature.lobby;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class LobbyViewModelFactoryImpl implements LobbyViewModel.AssistedFactory {
    private final LobbyViewModel_Factory factory;

    LobbyViewModelFactoryImpl(LobbyViewModel_Factory factory) {
        this.factory = factory;
    }

    @Override
    public LobbyViewModel provide() {
        return this.factory.createViewModel();
    }

    public static Provider<LobbyViewModel.AssistedFactory> create(LobbyViewModel_Factory lobbyViewModelFactory) {
        // A single adapter is built per call here and wrapped by InstanceFactory.of.
        return InstanceFactory.of(new LobbyViewModelFactoryImpl(lobbyViewModelFactory));
    }
}
