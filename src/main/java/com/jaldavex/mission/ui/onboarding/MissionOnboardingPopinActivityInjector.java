/*
 * Writes the view model factory and the navigator into a MissionOnboardingPopinActivity.
 * injectMissionHandler stores its argument in the missionNavigator field, and each call overwrites
 * its field.
 */
package com.jaldavex.mission.ui.onboarding;

import com.jaldavex.mission.MissionNavigator;

public final class MissionOnboardingPopinActivityInjector {
    public static void injectViewModelFactory(MissionOnboardingPopinActivity instance, MissionOnboardingPopinViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectMissionHandler(MissionOnboardingPopinActivity instance, MissionNavigator missionHandler) {
        instance.missionNavigator = missionHandler;
    }
}
