package com.jaldavex.galsavex.feature.system;

import com.jaldavex.galsavex.feature.BettingSlipValidator;

import javax.inject.Provider;

/**
 * Unlike the sibling providers, get() fetches its BettingSlipValidator at once and passes the
 * value. Each new calculator is bound to whatever that fetch returned.
 */
public final class BettingSlipSystemHelperProvider implements app.di.internal.Factory<BettingSystemsCalculator> {

    private final Provider<BettingSlipValidator> selectionErrorCheckerProvider;

    public BettingSlipSystemHelperProvider(Provider<BettingSlipValidator> provider) {
        this.selectionErrorCheckerProvider = provider;
    }

    public static BettingSlipSystemHelperProvider create(Provider<BettingSlipValidator> provider) {
        return new BettingSlipSystemHelperProvider(provider);
    }

    public static BettingSystemsCalculator newInstance(BettingSlipValidator selectionErrorCheckerProvider) {
        return new BettingSystemsCalculator(selectionErrorCheckerProvider);
    }

    @Override
    public BettingSystemsCalculator get() {
        return newInstance(this.selectionErrorCheckerProvider.get());
    }
}
