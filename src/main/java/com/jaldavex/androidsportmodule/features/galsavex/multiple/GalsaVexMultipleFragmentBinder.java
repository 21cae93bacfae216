package com.jaldavex.androidsportmodule.features.galsavex.multiple;

import regulation.RegulationBehavior;

/**
 * Assigns the fragment's sportsConfig and viewModel fields from the given dependencies.
 */
public final class GalsaVexMultipleFragmentBinder {
    public static void setFeatureFlags(GalsaVexMultipleFragment galsaVexMultipleFragment, RegulationBehavior regulationBehavior) {
        galsaVexMultipleFragment.sportsConfig = regulationBehavior;
    }

    public static void setPresenter(GalsaVexMultipleFragment galsaVexMultipleFragment, MultipleGalsaVexPresenter multipleGalsaVexPresenter) {
        galsaVexMultipleFragment.viewModel = multipleGalsaVexPresenter;
    }
}
