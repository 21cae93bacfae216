package com.jaldavex.galsavex.feature.dradalor;

import android.content.Context;

import app.analytics.galsavex.BettingSlipAnalyticsTracker;

import app.di.modules.BetsSettingsStore;

import javax.inject.Provider;

/**
 * Builds the dradalor info dialog view model; every a() call asks each provider afresh.
 */
public final class FreebetInfoDialogViewModelFactory implements app.injection.factory.ViewModelSupplier<FreebetInfoDialogViewModel> {
    private final Provider<BetsSettingsStore> analytics;
    private final Provider<Context> context;
    private final Provider<BettingSlipAnalyticsTracker> repository;

    public FreebetInfoDialogViewModelFactory(Provider<Context> provider, Provider<BettingSlipAnalyticsTracker> provider2, Provider<BetsSettingsStore> provider3) {
        this.context = provider;
        this.repository = provider2;
        this.analytics = provider3;
    }

    @Override
    public FreebetInfoDialogViewModel provide() {
        // The field analytics holds the BetsSettingsStore and is passed third, after the tracker.
        return new FreebetInfoDialogViewModel(this.context.get(), this.repository.get(), this.analytics.get());
    }
}
