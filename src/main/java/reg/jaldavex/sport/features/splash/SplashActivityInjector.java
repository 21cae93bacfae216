/*
 * Stores a BettingSlipTracker into analyticsManager and a String into baseUrlSport of a
 * SplashActivity, one field per method, with no checks.
 */
package reg.jaldavex.sport.features.splash;

import app.analytics.setup.BettingSlipTracker;

public final class SplashActivityInjector {
    public static void injectAnalyticsManager(SplashActivity instance, BettingSlipTracker bettingSlipTracker) {
        instance.analyticsManager = bettingSlipTracker;
    }

    public static void injectSplashText(SplashActivity instance, String str) {
        instance.baseUrlSport = str;
    }
}
