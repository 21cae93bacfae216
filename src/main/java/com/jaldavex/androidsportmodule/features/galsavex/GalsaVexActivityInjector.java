package com.jaldavex.androidsportmodule.features.galsavex;

import com.jaldavex.androidusermodule.android.message.AppMessageHandler;
import com.jaldavex.sdk.navigation.NavigationLockManager;

/**
 * Sets the activity's package-private fields directly; onCreate and onResume read them, so
 * injection must happen before.
 */
public final class GalsaVexActivityInjector {
    public static void injectPresenter(GalsaVexActivity galsaVexActivity, GalsaVexRestrictionGate galsaVexRestrictionGate) {
        galsaVexActivity.presenter = galsaVexRestrictionGate;
    }

    public static void injectNavigator(GalsaVexActivity galsaVexActivity, NavigationLockManager navigationLockManager) {
        galsaVexActivity.navigator = navigationLockManager;
    }

    public static void injectMessageHelper(GalsaVexActivity galsaVexActivity, AppMessageHandler appMessageHandler) {
        galsaVexActivity.messageHelper = appMessageHandler;
    }
}
