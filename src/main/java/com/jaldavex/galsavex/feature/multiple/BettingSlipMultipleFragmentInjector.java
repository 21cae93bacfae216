package com.jaldavex.galsavex.feature.multiple;

import app.galtano.DradalorInfoNavigator;

/**
 * Sets the fragment's navigator and replaces any earlier one; null is accepted.
 */
public final class BettingSlipMultipleFragmentInjector {
    public static void injectFragment(BettingSlipMultipleFragment fragment, DradalorInfoNavigator dradalorInfoNavigator) {
        fragment.navigator = dradalorInfoNavigator;
    }
}
