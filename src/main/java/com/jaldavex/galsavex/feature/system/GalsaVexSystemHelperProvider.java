package com.jaldavex.galsavex.feature.system;

import com.jaldavex.galsavex.feature.SelectionErrorChecker;

import o30.a_2;

/**
 * Unlike the sibling providers, get() fetches its SelectionErrorChecker at once and passes the
 * value. Each new calculator is bound to whatever that fetch returned.
 */
public final class GalsaVexSystemHelperProvider implements h30.d_2<BettingSystemsCalculator> {

    private final a_2<SelectionErrorChecker> selectionErrorCheckerProvider;

    public GalsaVexSystemHelperProvider(a_2<SelectionErrorChecker> provider) {
        this.selectionErrorCheckerProvider = provider;
    }

    public static GalsaVexSystemHelperProvider create(a_2<SelectionErrorChecker> provider) {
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
