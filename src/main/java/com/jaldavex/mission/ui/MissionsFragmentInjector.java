/*
 * Stores injected dependencies directly into three fields of a MissionsFragment, with one static
 * method per field. Each call overwrites that field, and nothing here checks for null or for a
 * repeated call.
 */
package com.jaldavex.mission.ui;

import com.jaldavex.mission.MissionNavigator;
import com.jaldavex.sdk.backtotop.BackToTopManager;

public final class MissionsFragmentInjector {
    public static void injectViewModelFactory(MissionsFragment instance, MissionsViewModel.ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectMissionHandler(MissionsFragment instance, MissionNavigator missionNavigator) {
        instance.missionNavigator = missionNavigator;
    }

    public static void injectBackToTop(MissionsFragment instance, BackToTopManager backToTopManager) {
        instance.backToTopManager = backToTopManager;
    }
}
