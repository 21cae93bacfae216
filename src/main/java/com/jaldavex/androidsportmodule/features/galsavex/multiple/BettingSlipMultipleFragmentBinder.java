/*
 * Static injectors that write into a BettingSlipMultipleFragment's fields: setFeatureFlags stores
 * a RegulationBehavior as sportsConfig, and setPresenter stores a MultipleBettingSlipPresenter as
 * viewModel.
 */
package com.jaldavex.androidsportmodule.features.galsavex.multiple;

import regulation.RegulationBehavior;

public final class BettingSlipMultipleFragmentBinder {
    public static void setFeatureFlags(BettingSlipMultipleFragment bettingSlipMultipleFragment, RegulationBehavior regulationBehavior) {
        bettingSlipMultipleFragment.sportsConfig = regulationBehavior;
    }

    public static void setPresenter(BettingSlipMultipleFragment bettingSlipMultipleFragment, MultipleBettingSlipPresenter multipleBettingSlipPresenter) {
        bettingSlipMultipleFragment.viewModel = multipleBettingSlipPresenter;
    }
}
