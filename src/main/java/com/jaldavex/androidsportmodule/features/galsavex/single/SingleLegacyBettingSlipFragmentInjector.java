package com.jaldavex.androidsportmodule.features.galsavex.single;

public final class SingleLegacyBettingSlipFragmentInjector {
    /**
     * obj must be a SingleLegacyBettingSlipPresenter, otherwise the cast throws ClassCastException.
     */
    public static void injectPresenter(BettingSlipSingleFragment bettingSlipSingleFragment, Object obj) {
        bettingSlipSingleFragment.presenter = (SingleLegacyBettingSlipPresenter) obj;
    }
}
