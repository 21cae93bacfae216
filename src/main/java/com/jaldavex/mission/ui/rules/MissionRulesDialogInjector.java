/*
 * Assigns injected dependencies into MissionRulesDialogActivity fields: the MissionNavigator goes
 * into missionComponent and the factory into viewModelFactory. Each call overwrites the field.
 */
package com.jaldavex.mission.ui.rules;

import com.jaldavex.mission.MissionNavigator;

public final class MissionRulesDialogInjector {

    public static void injectMission(MissionRulesDialogActivity instance, MissionNavigator missionNavigator) {
        instance.missionComponent = missionNavigator;
    }

    public static void injectViewModelFactory(MissionRulesDialogActivity instance, MissionRulesViewModel.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
