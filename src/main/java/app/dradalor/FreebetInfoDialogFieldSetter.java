/*
 * setAmount stores the BettingSlipTracker in the activity's analyticsManager field, and setStake
 * stores the BetsSettingsStore in its betsSettingsManager field. Neither method returns a value or
 * checks its arguments.
 */
package app.dradalor;

import app.di.modules.BetsSettingsStore;
import app.analytics.setup.BettingSlipTracker;

import com.jaldavex.androidsportmodule.features.dradalor.DradalorInfoDialogActivity;

/**
 * Static helpers that assign dependencies straight into fields of DradalorInfoDialogActivity.
 */
public final class FreebetInfoDialogFieldSetter {

    public static void setAmount(DradalorInfoDialogActivity instance, BettingSlipTracker bettingSlipTracker) {
        instance.analyticsManager = bettingSlipTracker;
    }

    public static void setStake(DradalorInfoDialogActivity instance, BetsSettingsStore analyticsManager) {
        instance.betsSettingsManager = analyticsManager;
    }

}
