/*
 * Builds pending-round view models by combining a caller-given saved-state handle with a context,
 * casino tracker and game repository drawn from providers. createViewModel resolves the providers
 * on each call and passes everything to the static newInstance. The constructor and create only
 * store the providers.
 */
package com.jaldavex.casino.feature.pendinground;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.casino.CasinoGameRepository;

import casino.analytics.CasinoTracker;

import javax.inject.Provider;

public final class PendingRoundViewModel_Factory {

    private final Provider<Context> contextProvider;

    /**
     * Supplies the CasinoTracker given to the view model as its third constructor argument.
     */
    private final Provider<CasinoTracker> configProvider;

    private final Provider<CasinoGameRepository> repositoryProvider;

    public PendingRoundViewModel_Factory(Provider<Context> contextProvider, Provider<CasinoTracker> configProvider, Provider<CasinoGameRepository> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static PendingRoundViewModel_Factory create(Provider<Context> contextProvider, Provider<CasinoTracker> configProvider, Provider<CasinoGameRepository> repositoryProvider) {
        return new PendingRoundViewModel_Factory(contextProvider, configProvider, repositoryProvider);
    }

    public static PendingRoundViewModel newInstance(Context context, SavedStateHandle savedStateHandle, CasinoTracker configRepository, CasinoGameRepository repository) {
        return new PendingRoundViewModel(context, savedStateHandle, configRepository, repository);
    }

    public PendingRoundViewModel createViewModel(SavedStateHandle savedStateHandle) {
        // The handle goes second, between the context and the tracker. The providers are read left
        // to right, so if one throws, those after it are not read.
        return newInstance(this.contextProvider.get(), savedStateHandle, this.configProvider.get(), this.repositoryProvider.get());
    }
}
