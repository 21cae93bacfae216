package com.jaldavex.casino.feature.startgame;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import balance2.BalanceManager;

import app.casino.CasinoGameRepository;

import io.reactivex.Completable;

import javax.inject.Provider;

import casino.analytics.CasinoTracker;

import app.ui2.SystemWrapper;

/**
 * Field names do not match their types: analyticsProvider holds SystemWrapper, gameServiceProvider
 * holds CasinoGameRepository, and schedulerProvider holds the Completable source. Go by type when
 * rewiring.
 */
public final class StartGameViewModelBuilder {
    private final Provider<SystemWrapper> analyticsProvider;
    private final Provider<BalanceManager> balanceProvider;
    private final Provider<CasinoGameRepository> gameServiceProvider;
    private final Provider<Context> contextProvider;
    private final Provider<CasinoTracker> sessionProvider;
    private final Provider<Completable> schedulerProvider;

    /**
     * Parameter order is context, tracker, repository, balance, Completable, SystemWrapper, and create()
     * keeps it. newInstance inserts the saved-state handle second, so a reorder must change all
     * three together.
     */
    public StartGameViewModelBuilder(Provider<Context> provider, Provider<CasinoTracker> provider2, Provider<CasinoGameRepository> provider3, Provider<BalanceManager> provider4, Provider<Completable> provider5, Provider<SystemWrapper> provider6) {
        this.contextProvider = provider;
        this.sessionProvider = provider2;
        this.gameServiceProvider = provider3;
        this.balanceProvider = provider4;
        this.schedulerProvider = provider5;
        this.analyticsProvider = provider6;
    }

    public static StartGameViewModelBuilder create(Provider<Context> provider, Provider<CasinoTracker> provider2, Provider<CasinoGameRepository> provider3, Provider<BalanceManager> provider4, Provider<Completable> provider5, Provider<SystemWrapper> provider6) {
        return new StartGameViewModelBuilder(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static StartGameViewModel newInstance(Context context, SavedStateHandle savedStateHandle, CasinoTracker casinoTracker, CasinoGameRepository casinoGameRepository, BalanceManager balanceManager, Completable completable, SystemWrapper systemWrapper) {
        return new StartGameViewModel(context, savedStateHandle, casinoTracker, casinoGameRepository, balanceManager, completable, systemWrapper);
    }

    /**
     * Each call reads all six sources anew and builds a separate view model. Only the handle comes
     * from the caller.
     */
    public StartGameViewModel get(SavedStateHandle savedStateHandle) {
        return newInstance(this.contextProvider.get(), savedStateHandle, this.sessionProvider.get(), this.gameServiceProvider.get(), this.balanceProvider.get(), this.schedulerProvider.get(), this.analyticsProvider.get());
    }
}
