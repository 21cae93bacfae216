/*
 * Sets the dialog fragment's navigator field to the given FreebetInfoNavigator, so the dependency
 * is supplied after construction.
 */
package com.jaldavex.galsavex.feature.balanceerror;

import app.galtano.FreebetInfoNavigator;

public final class BalanceErrorDialogFragmentInjector {
    public static void injectFragment(BalanceErrorDialogFragment fragment, FreebetInfoNavigator freebetInfoNavigator) {
        fragment.navigator = freebetInfoNavigator;
    }
}
