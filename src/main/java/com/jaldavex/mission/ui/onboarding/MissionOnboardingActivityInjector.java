/*
 * Assigns the injected view model factory to a MissionOnboardingActivity field, overwriting any
 * earlier value.
 */
package com.jaldavex.mission.ui.onboarding;

public final class MissionOnboardingActivityInjector {
    public static void injectViewModelFactory(MissionOnboardingActivity instance, MissionOnboardingViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
