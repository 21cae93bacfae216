package com.jaldavex.androidsportmodule.features.galsavex.single;

public final class SingleJalveDorFragmentInjector {
    /**
     * obj must be a SingleJalveDorPresenter, otherwise the cast throws ClassCastException.
     */
    public static void injectPresenter(GalsaVexSingleFragment galsaVexSingleFragment, Object obj) {
        galsaVexSingleFragment.presenter = (SingleJalveDorPresenter) obj;
    }
}
