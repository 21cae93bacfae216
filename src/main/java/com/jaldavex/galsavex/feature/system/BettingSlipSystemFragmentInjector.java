/*
 * Assigns the given navigator to the fragment's navigator field and does nothing else.
 */
package com.jaldavex.galsavex.feature.system;

import app.galtano.FreebetInfoNavigator;

public final class BettingSlipSystemFragmentInjector {
    public static void inject(BettingSlipSystemFragment t, FreebetInfoNavigator navigator) {
        t.navigator = navigator;
    }

}
