/*
 * Hands a GalsaVexDradalorView its slip manager and navigator by writing the view's fields
 * directly; each call replaces any value set before.
 */
package app.betting.slip;

import com.jaldavex.androidsportmodule.features.galsavex.components.GalsaVexDradalorView;
import com.jaldavex.androidsportmodule.navigation.AppNavigator;

import jalvedor.LegacyBettingSlipManager;

// Assigns dependencies directly to the view's fields.
public final class BettingSlipFreebetBinder {

    public static void setSlipListener(
            final GalsaVexDradalorView view,
            final LegacyBettingSlipManager manager) {
        // No null check, so a null manager is stored as given.
        view.bettingSlipManager = manager;
    }

    public static void setNavigator(
            final GalsaVexDradalorView view,
            final AppNavigator navigator) {
        view.navigator = navigator;
    }

}
