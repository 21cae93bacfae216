/*
 * Sets the fragment's navigator field from the supplied FreebetInfoNavigator through one static
 * method, keeping no state of its own.
 */
package com.jaldavex.galsavex.feature.multiple;

import app.galtano.FreebetInfoNavigator;

public final class BettingSlipMultipleFragmentInjector {
    public static void injectFragment(BettingSlipMultipleFragment fragment, FreebetInfoNavigator freebetInfoNavigator) {
        fragment.navigator = freebetInfoNavigator;
    }
}
