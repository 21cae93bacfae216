package com.jaldavex.galsavex.feature.system;

import app.galtano.DradalorInfoNavigator;

public final class BettingSlipSystemFragmentInjector {
    /**
     * Writes the fragment's navigator field directly, so that field must stay non-private.
     */
    public static void inject(BettingSlipSystemFragment t, DradalorInfoNavigator navigator) {
        t.navigator = navigator;
    }

}
