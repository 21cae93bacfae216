package com.jaldavex.casino.feature.startgame;

import android.content.Context;

import androidx.lifecycle.z_2;

import balance2.BalanceManager;

import app.casino.CasinoGameRepository;

import io.reactivex.b_2;

import o30.a_2;

import casino.analytics.CasinoTracker;

import app.ui2.SystemWrapper;

/**
 * Field names do not match their types: analyticsProvider holds SystemWrapper, gameServiceProvider
 * holds CasinoGameRepository, and schedulerProvider holds the b_2 source. Go by type when
 * rewiring.
 */
public final class StartGameViewModelBuilder {
    private final a_2<SystemWrapper> analyticsProvider;
    private final a_2<BalanceManager> balanceProvider;
    private final a_2<CasinoGameRepository> gameServiceProvider;
    private final a_2<Context> contextProvider;
    private final a_2<CasinoTracker> sessionProvider;
    private final a_2<b_2> schedulerProvider;

    /**
     * Parameter order is context, tracker, repository, balance, b_2, SystemWrapper, and create()
     * keeps it. newInstance inserts the saved-state handle second, so a reorder must change all
     * three together.
     */
    public StartGameViewModelBuilder(a_2<Context> provider, a_2<CasinoTracker> provider2, a_2<CasinoGameRepository> provider3, a_2<BalanceManager> provider4, a_2<b_2> provider5, a_2<SystemWrapper> provider6) {
        this.contextProvider = provider;
        this.sessionProvider = provider2;
        this.gameServiceProvider = provider3;
        this.balanceProvider = provider4;
        this.schedulerProvider = provider5;
        this.analyticsProvider = provider6;
    }

    public static StartGameViewModelBuilder create(a_2<Context> provider, a_2<CasinoTracker> provider2, a_2<CasinoGameRepository> provider3, a_2<BalanceManager> provider4, a_2<b_2> provider5, a_2<SystemWrapper> provider6) {
        return new StartGameViewModelBuilder(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static StartGameViewModel newInstance(Context context, z_2 savedStateHandle, CasinoTracker casinoTracker, CasinoGameRepository casinoGameRepository, BalanceManager balanceManager, b_2 completable, SystemWrapper systemWrapper) {
        return new StartGameViewModel(context, savedStateHandle, casinoTracker, casinoGameRepository, balanceManager, completable, systemWrapper);
    }

    /**
     * Each call reads all six sources anew and builds a separate view model. Only the handle comes
     * from the caller.
     */
    public StartGameViewModel get(z_2 savedStateHandle) {
        return newInstance(this.contextProvider.get(), savedStateHandle, this.sessionProvider.get(), this.gameServiceProvider.get(), this.balanceProvider.get(), this.schedulerProvider.get(), this.analyticsProvider.get());
    }
}
