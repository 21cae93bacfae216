/*
 * Assigns a supplied FreebetInfoNavigator to the navigator field of a
 * BettingSlipRecapDialogFragment.
 */
package com.jaldavex.galsavex.feature.recap;

import app.galtano.FreebetInfoNavigator;

public final class BettingSlipRecapDialogFragmentInjector {
    public static void injectFragment(BettingSlipRecapDialogFragment fragment, FreebetInfoNavigator freebetInfoNavigator) {
        fragment.navigator = freebetInfoNavigator;
    }
}
