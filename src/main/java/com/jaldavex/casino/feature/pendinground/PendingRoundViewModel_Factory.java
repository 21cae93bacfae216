package com.jaldavex.casino.feature.pendinground;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.casino.CasinoGameRepository;

import casino.analytics.CasinoTracker;

import o30.a_2;

/**
 * Only the SavedStateHandle comes from the caller. The context, tracker and repository come from
 * the sources held here.
 */
public final class PendingRoundViewModel_Factory {

    private final a_2<Context> contextProvider;

    private final a_2<CasinoTracker> configProvider;

    private final a_2<CasinoGameRepository> repositoryProvider;

    public PendingRoundViewModel_Factory(a_2<Context> contextProvider, a_2<CasinoTracker> configProvider, a_2<CasinoGameRepository> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static PendingRoundViewModel_Factory create(a_2<Context> contextProvider, a_2<CasinoTracker> configProvider, a_2<CasinoGameRepository> repositoryProvider) {
        return new PendingRoundViewModel_Factory(contextProvider, configProvider, repositoryProvider);
    }

    /**
     * The handle is passed second, between context and tracker, to match the PendingRoundViewModel
     * constructor.
     */
    public static PendingRoundViewModel newInstance(Context context, SavedStateHandle savedStateHandle, CasinoTracker configRepository, CasinoGameRepository repository) {
        return new PendingRoundViewModel(context, savedStateHandle, configRepository, repository);
    }

    /**
     * The three sources are read again on each call.
     */
    public PendingRoundViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return newInstance(this.contextProvider.get(), savedStateHandle, this.configProvider.get(), this.repositoryProvider.get());
    }
}
