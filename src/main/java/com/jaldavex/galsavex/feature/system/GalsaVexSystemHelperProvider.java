package com.jaldavex.galsavex.feature.system;

import com.jaldavex.galsavex.feature.SelectionErrorChecker;

import javax.inject.Provider;

/**
 * Unlike the sibling providers, get() fetches its SelectionErrorChecker at once and passes the
 * value. Each new calculator is bound to whatever that fetch returned.
 */
public final class GalsaVexSystemHelperProvider implements app.di.internal.Factory<BettingSystemsCalculator> {

    private final Provider<SelectionErrorChecker> selectionErrorCheckerProvider;

    public GalsaVexSystemHelperProvider(Provider<SelectionErrorChecker> provider) {
        this.selectionErrorCheckerProvider = provider;
    }

    public static GalsaVexSystemHelperProvider create(Provider<SelectionErrorChecker> provider) {
        return new GalsaVexSystemHelperProvider(provider);
    }

    public static BettingSystemsCalculator newInstance(SelectionErrorChecker selectionErrorCheckerProvider) {
        return new BettingSystemsCalculator(selectionErrorCheckerProvider);
    }

    @Override
    public BettingSystemsCalculator get() {
        return newInstance(this.selectionErrorCheckerProvider.get());
    }
}
