package com.jaldavex.androidsportmodule.features.galsavex;

import app.analytics.setup.BettingSlipTracker;
import com.jaldavex.mission.manager.MissionManager;
import placebet.PlaceBetRepository;

/**
 * Static setters that assign dependencies to BettingSlipTabsFragment. The setter names do
 * not match the fields they write, so match them by parameter type.
 */
public final class BettingSlipStateInjector {

    public static void setEventsSource(BettingSlipTabsFragment instance, BettingSlipTracker analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
    public static void setMissionManager(BettingSlipTabsFragment instance, MissionManager missionManager) {
        instance.missionManager = missionManager;
    }
    public static void setSlipPrefs(BettingSlipTabsFragment instance, PlaceBetRepository placeBetManager) {
        instance.placeBetManager = placeBetManager;
    }
    public static void setSlipCallbacks(BettingSlipTabsFragment instance, BettingSlipCoordinator viewModel) {
        instance.viewModel = viewModel;
    }
}
