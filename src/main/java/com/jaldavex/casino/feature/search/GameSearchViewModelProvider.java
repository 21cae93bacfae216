/*
 * Adapts a GameSearchViewModelBuilder to GameSearchViewModelFactory: provide() delegates to the
 * builder's get(), and create() passes one adapter to InstanceFactory.of to expose it as a
 * Provider.
 */
package com.jaldavex.casino.feature.search;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class GameSearchViewModelProvider implements GameSearchViewModel.GameSearchViewModelFactory {
    private final GameSearchViewModelBuilder factory;

    /**
     * Package-private, so code outside this package must go through create().
     */
    GameSearchViewModelProvider(GameSearchViewModelBuilder gameSearchViewModelBuilder) {
        this.factory = gameSearchViewModelBuilder;
    }

    public static Provider<GameSearchViewModel.GameSearchViewModelFactory> create(GameSearchViewModelBuilder gameSearchViewModelBuilder) {
        return InstanceFactory.of(new GameSearchViewModelProvider(gameSearchViewModelBuilder));
    }

    @Override
    public GameSearchViewModel provide() {
        return this.factory.get();
    }
}
