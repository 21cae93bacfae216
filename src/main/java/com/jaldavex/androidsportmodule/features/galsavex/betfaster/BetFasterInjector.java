/*
 * setPresenter assigns the given BetFasterViewModel2 to the fragment's viewModel field.
 */
package com.jaldavex.androidsportmodule.features.galsavex.betfaster;

public final class BetFasterInjector {

    public static void setPresenter(BetFasterFragment instance, BetFasterViewModel2 viewModel) {
        instance.viewModel = viewModel;
    }
}
