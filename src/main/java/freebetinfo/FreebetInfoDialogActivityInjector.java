/*
 * Static setters that write the dependencies the app component hands over into fields of a
 * DradalorInfoDialogActivity.
 */
package freebetinfo;

/** Sets the screen members the app component hands over. */
public final class FreebetInfoDialogActivityInjector {
    private FreebetInfoDialogActivityInjector() {
    }

    public static void injectAnalyticsManager(com.jaldavex.androidsportmodule.features.dradalor.DradalorInfoDialogActivity instance, app.analytics.setup.BettingSlipTracker value) {
        instance.analyticsManager = value;
    }

    /**
     * This writes a BetsSettingsStore into the activity's betsSettingsManager field.
     */
    public static void injectFreebetRepository(com.jaldavex.androidsportmodule.features.dradalor.DradalorInfoDialogActivity instance, app.di.modules.BetsSettingsStore value) {
        instance.betsSettingsManager = value;
    }
}
