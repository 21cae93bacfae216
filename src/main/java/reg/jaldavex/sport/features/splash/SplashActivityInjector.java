package reg.jaldavex.sport.features.splash;

import app.analytics.setup.GalsaVexTracker;

public final class SplashActivityInjector {
    public static void injectAnalyticsManager(SplashActivity instance, GalsaVexTracker galsaVexTracker) {
        instance.analyticsManager = galsaVexTracker;
    }

    /**
     * The string goes into baseUrlSport; nothing here reads or checks it.
     */
    public static void injectSplashText(SplashActivity instance, String str) {
        instance.baseUrlSport = str;
    }
}
