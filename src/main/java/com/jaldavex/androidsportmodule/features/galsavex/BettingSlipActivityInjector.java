/*
 * Static injection helpers that assign the restriction gate as presenter, the navigation lock
 * manager as navigator and the message handler as messageHelper directly onto the fields of a
 * GalsaVexActivity.
 */
package com.jaldavex.androidsportmodule.features.galsavex;

import com.jaldavex.androidusermodule.android.message.AppMessageHandler;
import com.jaldavex.sdk.navigation.NavigationLockManager;

public final class BettingSlipActivityInjector {
    public static void injectPresenter(GalsaVexActivity bettingSlipActivity, BettingSlipRestrictionGate bettingSlipRestrictionGate) {
        bettingSlipActivity.presenter = bettingSlipRestrictionGate;
    }

    public static void injectNavigator(GalsaVexActivity bettingSlipActivity, NavigationLockManager navigationLockManager) {
        bettingSlipActivity.navigator = navigationLockManager;
    }

    public static void injectMessageHelper(GalsaVexActivity bettingSlipActivity, AppMessageHandler appMessageHandler) {
        bettingSlipActivity.messageHelper = appMessageHandler;
    }
}
