/*
 * Produces BalanceErrorDialogViewModelFactory suppliers from two providers kept as fields. create
 * builds this factory, newInstance builds the supplier directly, and get hands the stored
 * providers to newInstance. The providers are passed on unresolved, so their values are fetched
 * only later, inside the supplier's provide().
 */
package com.jaldavex.galsavex.feature.balanceerror;

import android.content.Context;

import app.analytics.galsavex.BettingSlipAnalyticsTracker;

import app.di.internal.Factory;

import javax.inject.Provider;

public final class BalanceErrorDialogViewModel_Factory implements Factory<BalanceErrorDialogViewModelFactory> {
    private final Provider<Context> context;
    private final Provider<BettingSlipAnalyticsTracker> repository;

    public BalanceErrorDialogViewModel_Factory(Provider<Context> provider, Provider<BettingSlipAnalyticsTracker> provider2) {
        this.context = provider;
        this.repository = provider2;
    }

    public static BalanceErrorDialogViewModel_Factory create(Provider<Context> provider, Provider<BettingSlipAnalyticsTracker> provider2) {
        return new BalanceErrorDialogViewModel_Factory(provider, provider2);
    }

    public static BalanceErrorDialogViewModelFactory newInstance(Provider<Context> provider, Provider<BettingSlipAnalyticsTracker> provider2) {
        return new BalanceErrorDialogViewModelFactory(provider, provider2);
    }

    @Override
    public BalanceErrorDialogViewModelFactory get() {
        // Each call returns a new supplier that shares the same two provider objects.
        return newInstance(this.context, this.repository);
    }
}
