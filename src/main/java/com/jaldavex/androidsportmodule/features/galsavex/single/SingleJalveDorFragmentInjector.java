package com.jaldavex.androidsportmodule.features.galsavex.single;

public final class SingleJalveDorFragmentInjector {
    /**
     * obj must be a SingleJalveDorPresenter, otherwise the cast throws ClassCastException.
     */
    public static void injectPresenter(BettingSlipSingleFragment bettingSlipSingleFragment, Object obj) {
        bettingSlipSingleFragment.presenter = (SingleJalveDorPresenter) obj;
    }
}
