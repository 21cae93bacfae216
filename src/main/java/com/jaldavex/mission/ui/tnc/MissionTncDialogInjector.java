/*
 * Assigns injected dependencies into MissionTncDialogActivity fields: the MissionNavigator goes
 * into missionNavigator and the factory into viewModelFactory. Each call overwrites the field.
 */
package com.jaldavex.mission.ui.tnc;

import com.jaldavex.mission.MissionNavigator;

public final class MissionTncDialogInjector {

    public static void injectMission(MissionTncDialogActivity instance, MissionNavigator missionNavigator) {
        instance.missionNavigator = missionNavigator;
    }

    public static void injectViewModelFactory(MissionTncDialogActivity instance, MissionTncViewModel.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
