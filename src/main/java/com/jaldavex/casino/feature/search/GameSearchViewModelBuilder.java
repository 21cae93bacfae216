/*
 * Builds a GameSearchViewModel from a Context, a CasinoGameRepository and a CasinoTracker: get()
 * pulls one value from each held provider and hands them to the static newInstance, which
 * constructs the view model.
 */
package com.jaldavex.casino.feature.search;

import android.content.Context;

import app.casino.CasinoGameRepository;

import javax.inject.Provider;

import casino.analytics.CasinoTracker;

public final class GameSearchViewModelBuilder {
    private final Provider<Context> contextProvider;
    /**
     * Holds the CasinoGameRepository provider, filled from the second constructor argument.
     */
    private final Provider<CasinoGameRepository> gameServiceProvider;
    private final Provider<CasinoTracker> casinoSessionProvider;

    public GameSearchViewModelBuilder(Provider<Context> provider, Provider<CasinoGameRepository> provider2, Provider<CasinoTracker> provider3) {
        this.contextProvider = provider;
        this.gameServiceProvider = provider2;
        this.casinoSessionProvider = provider3;
    }

    public static GameSearchViewModelBuilder create(Provider<Context> provider, Provider<CasinoGameRepository> provider2, Provider<CasinoTracker> provider3) {
        return new GameSearchViewModelBuilder(provider, provider2, provider3);
    }

    public static GameSearchViewModel newInstance(Context context, CasinoGameRepository casinoGameRepository, CasinoTracker casinoTracker) {
        return new GameSearchViewModel(context, casinoGameRepository, casinoTracker);
    }

    /**
     * Each call asks every provider again, so whether view models share dependencies depends on
     * how those providers are scoped.
     */
    public GameSearchViewModel get() {
        return newInstance(this.contextProvider.get(), this.gameServiceProvider.get(), this.casinoSessionProvider.get());
    }
}
