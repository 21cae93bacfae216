/*
 * One static setter that assigns a TwistersViewModel to a TwisterView's viewModel field.
 */
package com.jaldavex.androidpokermodule.features.twisters;

public final class TwistersFragment_MembersInjector {
    public static void injectStore(TwisterView twisterView,TwistersViewModel viewModel) {
        twisterView.viewModel = viewModel;
    }

}
