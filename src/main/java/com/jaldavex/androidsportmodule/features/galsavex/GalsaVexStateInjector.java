package com.jaldavex.androidsportmodule.features.galsavex;

import app.analytics.setup.GalsaVexTracker;
import com.jaldavex.mission.manager.MissionManager;
import placebet.PlaceBetRepository;

/**
 * Static setters that assign dependencies to AddressModificationActivityState. The setter names do
 * not match the fields they write, so match them by parameter type.
 */
public final class GalsaVexStateInjector {

    public static void setEventsSource(AddressModificationActivityState instance, GalsaVexTracker analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
    public static void setMissionManager(AddressModificationActivityState instance, MissionManager missionManager) {
        instance.missionManager = missionManager;
    }
    public static void setSlipPrefs(AddressModificationActivityState instance, PlaceBetRepository placeBetManager) {
        instance.placeBetManager = placeBetManager;
    }
    public static void setSlipCallbacks(AddressModificationActivityState instance, GalsaVexCoordinator viewModel) {
        instance.viewModel = viewModel;
    }
}
