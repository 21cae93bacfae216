/*
 * Assigns a supplied FreebetInfoNavigator to the navigator field of a BettingSlipSingleFragment.
 */
package com.jaldavex.galsavex.feature.single;

import app.galtano.FreebetInfoNavigator;

public final class BettingSlipSingleFragmentInjector {
    public static void inject(BettingSlipSingleFragment t, FreebetInfoNavigator navigator) {
        t.navigator = navigator;
    }

}
