package com.jaldavex.galsavex.feature.system;

import com.jaldavex.galsavex.feature.GalsaVexValidator;

import javax.inject.Provider;

/**
 * Unlike the sibling providers, get() fetches its GalsaVexValidator at once and passes the
 * value. Each new calculator is bound to whatever that fetch returned.
 */
public final class GalsaVexSystemHelperProvider implements app.di.internal.Factory<BettingSystemsCalculator> {

    private final Provider<GalsaVexValidator> selectionErrorCheckerProvider;

    public GalsaVexSystemHelperProvider(Provider<GalsaVexValidator> provider) {
        this.selectionErrorCheckerProvider = provider;
    }

    public static GalsaVexSystemHelperProvider create(Provider<GalsaVexValidator> provider) {
        return new GalsaVexSystemHelperProvider(provider);
    }

    public static BettingSystemsCalculator newInstance(GalsaVexValidator selectionErrorCheckerProvider) {
        return new BettingSystemsCalculator(selectionErrorCheckerProvider);
    }

    @Override
    public BettingSystemsCalculator get() {
        return newInstance(this.selectionErrorCheckerProvider.get());
    }
}
