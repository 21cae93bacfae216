/*
 * Builds a FreebetInfoDialogViewModelFactory for the injection Factory interface. It passes along
 * the three providers themselves, not values taken from them: the context, the betting-slip
 * analytics tracker and the bets settings store. create only wraps the providers in this class.
 * Each get call goes through newInstance and returns a new FreebetInfoDialogViewModelFactory, so
 * no instance is cached here.
 */
package com.jaldavex.galsavex.feature.dradalor;

import android.content.Context;

import app.analytics.galsavex.BettingSlipAnalyticsTracker;

import app.di.internal.Factory;

import app.di.modules.BetsSettingsStore;

import javax.inject.Provider;

public final class FreebetInfoDialogViewModel_Factory implements Factory<FreebetInfoDialogViewModelFactory> {
    private final Provider<BetsSettingsStore> analytics;
    private final Provider<Context> context;
    private final Provider<BettingSlipAnalyticsTracker> repository;

    public FreebetInfoDialogViewModel_Factory(Provider<Context> provider, Provider<BettingSlipAnalyticsTracker> provider2, Provider<BetsSettingsStore> provider3) {
        this.context = provider;
        this.repository = provider2;
        this.analytics = provider3;
    }

    public static FreebetInfoDialogViewModel_Factory create(Provider<Context> provider, Provider<BettingSlipAnalyticsTracker> provider2, Provider<BetsSettingsStore> provider3) {
        return new FreebetInfoDialogViewModel_Factory(provider, provider2, provider3);
    }

    public static FreebetInfoDialogViewModelFactory newInstance(Provider<Context> provider, Provider<BettingSlipAnalyticsTracker> provider2, Provider<BetsSettingsStore> provider3) {
        return new FreebetInfoDialogViewModelFactory(provider, provider2, provider3);
    }

    @Override
    public FreebetInfoDialogViewModelFactory get() {
        // Arguments follow the constructor order of context, tracker, then settings store. The
        // repository field holds the tracker provider and analytics holds the settings-store
        // provider.
        return newInstance(this.context, this.repository, this.analytics);
    }
}
