/*
 * Builds BetFasterViewModel instances for a SavedStateHandle that the caller passes in at creation
 * time. Each create call resolves the Context, SettingsRepository and BetFasterTracker providers
 * again and combines them with that handle.
 */
package com.jaldavex.galsavex.feature.betfaster;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.analytics.betfaster.BetFasterTracker;

import javax.inject.Provider;

import settings.SettingsRepository;

public final class BetFasterViewModelFactory implements app.injection.factory.ViewModelAssistedFactory<BetFasterViewModel> {
    private final Provider<Context> context;
    private final Provider<BetFasterTracker> betFasterService;
    /**
     * Despite its name, this holds the SettingsRepository provider.
     */
    private final Provider<SettingsRepository> legacyBettingSlipService;

    /**
     * Parameter order is context, settings, tracker; the second goes to legacyBettingSlipService and the
     * third to betFasterService.
     */
    public BetFasterViewModelFactory(Provider<Context> provider, Provider<SettingsRepository> provider2, Provider<BetFasterTracker> provider3) {
        this.context = provider;
        this.legacyBettingSlipService = provider2;
        this.betFasterService = provider3;
    }

    @Override
    public BetFasterViewModel create(SavedStateHandle savedStateHandle) {
        // The view model receives context, settings, tracker and then the caller's handle, in that
        // order.
        return new BetFasterViewModel(this.context.get(), this.legacyBettingSlipService.get(), this.betFasterService.get(), savedStateHandle);
    }
}
