package com.jaldavex.androidsportmodule.features.galsavex;

import app.analytics.setup.GalsaVexTracker;
import com.jaldavex.mission.manager.MissionManager;
import placebet.PlaceBetRepository;

/**
 * Static setters that assign dependencies to GalsaVexTabsFragment. The setter names do
 * not match the fields they write, so match them by parameter type.
 */
public final class GalsaVexStateInjector {

    public static void setEventsSource(GalsaVexTabsFragment instance, GalsaVexTracker analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
    public static void setMissionManager(GalsaVexTabsFragment instance, MissionManager missionManager) {
        instance.missionManager = missionManager;
    }
    public static void setSlipPrefs(GalsaVexTabsFragment instance, PlaceBetRepository placeBetManager) {
        instance.placeBetManager = placeBetManager;
    }
    public static void setSlipCallbacks(GalsaVexTabsFragment instance, GalsaVexCoordinator viewModel) {
        instance.viewModel = viewModel;
    }
}
