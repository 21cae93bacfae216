/*
 * Builds BalanceErrorDialogViewModel instances from a Context provider and a
 * BettingSlipAnalyticsTracker provider, asking both providers afresh on every provide() call.
 */
package com.jaldavex.galsavex.feature.balanceerror;

import android.content.Context;

import app.analytics.galsavex.BettingSlipAnalyticsTracker;

import javax.inject.Provider;

public final class BalanceErrorDialogViewModelFactory implements app.injection.factory.ViewModelSupplier<BalanceErrorDialogViewModel> {
    private final Provider<Context> context;
    /**
     * Despite its name, this holds the analytics tracker provider, not a repository.
     */
    private final Provider<BettingSlipAnalyticsTracker> repository;

    public BalanceErrorDialogViewModelFactory(Provider<Context> provider, Provider<BettingSlipAnalyticsTracker> provider2) {
        this.context = provider;
        this.repository = provider2;
    }

    @Override
    public BalanceErrorDialogViewModel provide() {
        // Context comes first and the tracker second, matching the view model constructor.
        return new BalanceErrorDialogViewModel(this.context.get(), this.repository.get());
    }
}
