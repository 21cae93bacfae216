package com.jaldavex.casino.feature.search;

import app.di.internal.e_2;

import o30.a_2;

/**
 * Adapts the builder to GameSearchViewModelFactory, so callers ask for a view model without
 * holding the builder.
 */
public final class GameSearchViewModelProvider implements GameSearchViewModel.GameSearchViewModelFactory {
    private final GameSearchViewModelBuilder factory;

    GameSearchViewModelProvider(GameSearchViewModelBuilder gameSearchViewModelBuilder) {
        this.factory = gameSearchViewModelBuilder;
    }

    public static a_2<GameSearchViewModel.GameSearchViewModelFactory> create(GameSearchViewModelBuilder gameSearchViewModelBuilder) {
        return e_2.a(new GameSearchViewModelProvider(gameSearchViewModelBuilder));
    }

    /**
     * Returns a new GameSearchViewModel on every call, because the builder constructs one each
     * time.
     */
    @Override
    public GameSearchViewModel provide() {
        return this.factory.get();
    }
}
