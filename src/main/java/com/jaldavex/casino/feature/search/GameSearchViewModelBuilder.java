package com.jaldavex.casino.feature.search;

import android.content.Context;

import app.casino.CasinoGameRepository;

import o30.a_2;

import casino.analytics.CasinoTracker;

/**
 * Builds GameSearchViewModel from three held sources. Every get() reads each source again and
 * returns a newly constructed view model.
 */
public final class GameSearchViewModelBuilder {
    private final a_2<Context> contextProvider;
    /**
     * Named for a game service, but it holds the CasinoGameRepository source.
     */
    private final a_2<CasinoGameRepository> gameServiceProvider;
    private final a_2<CasinoTracker> casinoSessionProvider;

    public GameSearchViewModelBuilder(a_2<Context> provider, a_2<CasinoGameRepository> provider2, a_2<CasinoTracker> provider3) {
        this.contextProvider = provider;
        this.gameServiceProvider = provider2;
        this.casinoSessionProvider = provider3;
    }

    public static GameSearchViewModelBuilder create(a_2<Context> provider, a_2<CasinoGameRepository> provider2, a_2<CasinoTracker> provider3) {
        return new GameSearchViewModelBuilder(provider, provider2, provider3);
    }

    /**
     * Argument order must match the GameSearchViewModel constructor: context, repository, tracker.
     */
    public static GameSearchViewModel newInstance(Context context, CasinoGameRepository casinoGameRepository, CasinoTracker casinoTracker) {
        return new GameSearchViewModel(context, casinoGameRepository, casinoTracker);
    }

    public GameSearchViewModel get() {
        return newInstance(this.contextProvider.get(), this.gameServiceProvider.get(), this.casinoSessionProvider.get());
    }
}
