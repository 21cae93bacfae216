package com.jaldavex.galsavex.feature.single;

import app.galtano.DradalorInfoNavigator;

public final class BettingSlipSingleFragmentInjector {
    /**
     * Writes the fragment's navigator field directly, so that field must stay non-private.
     */
    public static void inject(BettingSlipSingleFragment t, DradalorInfoNavigator navigator) {
        t.navigator = navigator;
    }

}
