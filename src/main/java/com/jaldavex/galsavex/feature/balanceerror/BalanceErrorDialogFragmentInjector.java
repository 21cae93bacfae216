package com.jaldavex.galsavex.feature.balanceerror;

import app.galtano.DradalorInfoNavigator;

/**
 * Replaces any earlier navigator on the fragment; a null argument is not rejected.
 */
public final class BalanceErrorDialogFragmentInjector {
    public static void injectFragment(BalanceErrorDialogFragment fragment, DradalorInfoNavigator dradalorInfoNavigator) {
        fragment.navigator = dradalorInfoNavigator;
    }
}
