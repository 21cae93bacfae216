/*
 * Produces BetFasterViewModelFactory objects from three providers held as fields. create builds
 * this factory, newInstance builds the assisted factory directly, and get passes the stored
 * providers to newInstance. The providers are handed over unresolved, so each dependency is
 * fetched only when the assisted factory's create receives a SavedStateHandle.
 */
package com.jaldavex.galsavex.feature.betfaster;

import android.content.Context;

import app.analytics.betfaster.BetFasterTracker;

import app.di.internal.Factory;

import javax.inject.Provider;

import settings.SettingsRepository;

public final class BetFasterViewModel_Factory implements Factory<BetFasterViewModelFactory> {
    private final Provider<Context> context;
    private final Provider<BetFasterTracker> betFasterService;
    private final Provider<SettingsRepository> legacyBettingSlipService;

    /**
     * Takes context, settings and tracker in that order; swapping the last two would not compile,
     * because their generic types differ.
     */
    public BetFasterViewModel_Factory(Provider<Context> provider, Provider<SettingsRepository> provider2, Provider<BetFasterTracker> provider3) {
        this.context = provider;
        this.legacyBettingSlipService = provider2;
        this.betFasterService = provider3;
    }

    public static BetFasterViewModel_Factory create(Provider<Context> provider, Provider<SettingsRepository> provider2, Provider<BetFasterTracker> provider3) {
        return new BetFasterViewModel_Factory(provider, provider2, provider3);
    }

    public static BetFasterViewModelFactory newInstance(Provider<Context> provider, Provider<SettingsRepository> provider2, Provider<BetFasterTracker> provider3) {
        return new BetFasterViewModelFactory(provider, provider2, provider3);
    }

    @Override
    public BetFasterViewModelFactory get() {
        // Passes legacyBettingSlipService second and betFasterService third to match newInstance's
        // parameter order.
        return newInstance(this.context, this.legacyBettingSlipService, this.betFasterService);
    }
}
