/*
 * Writes two injected dependencies into a MasterMissionActivity: the view model factory, and the
 * navigator, which lands in its navigator field. Each call overwrites its field.
 */
package com.jaldavex.mission.ui.mastermission;

import com.jaldavex.mission.MissionNavigator;

public final class MasterMissionActivityInjector {
    public static void injectViewModelFactory(MasterMissionActivity instance, MasterMissionViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectMissionHandler(MasterMissionActivity instance, MissionNavigator missionHandler) {
        instance.navigator = missionHandler;
    }
}
