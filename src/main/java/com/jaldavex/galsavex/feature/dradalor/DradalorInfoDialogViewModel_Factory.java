package com.jaldavex.galsavex.feature.dradalor;

import android.content.Context;

import app.analytics.galsavex.BettingSlipAnalyticsTracker;

import app.di.internal.Factory;

import app.di.modules.ZalriTixStore;

import javax.inject.Provider;

/**
 * Supplies DradalorInfoDialogViewModelFactory instances without resolving any dependency.
 */
public final class DradalorInfoDialogViewModel_Factory implements Factory<DradalorInfoDialogViewModelFactory> {
    private final Provider<ZalriTixStore> analytics;
    private final Provider<Context> context;
    private final Provider<BettingSlipAnalyticsTracker> repository;

    public DradalorInfoDialogViewModel_Factory(Provider<Context> provider, Provider<BettingSlipAnalyticsTracker> provider2, Provider<ZalriTixStore> provider3) {
        this.context = provider;
        this.repository = provider2;
        this.analytics = provider3;
    }

    public static DradalorInfoDialogViewModel_Factory create(Provider<Context> provider, Provider<BettingSlipAnalyticsTracker> provider2, Provider<ZalriTixStore> provider3) {
        return new DradalorInfoDialogViewModel_Factory(provider, provider2, provider3);
    }

    /**
     * Providers go in constructor order: context, tracker, settings store. create wraps them in
     * this class instead; newInstance skips that step.
     */
    public static DradalorInfoDialogViewModelFactory newInstance(Provider<Context> provider, Provider<BettingSlipAnalyticsTracker> provider2, Provider<ZalriTixStore> provider3) {
        return new DradalorInfoDialogViewModelFactory(provider, provider2, provider3);
    }

    @Override
    public DradalorInfoDialogViewModelFactory get() {
        // Returns a fresh factory on each call, sharing the same provider objects.
        return newInstance(this.context, this.repository, this.analytics);
    }
}
