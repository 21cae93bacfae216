/*
 * Puts the presenter into the conditions view's viewModel field, nothing more.
 */
package com.jaldavex.mission.ui.conditions;

public final class MissionConditionsBinder {
    public static void injectPresenter(MissionConditionsView instance, MissionConditionsViewModel presenter) {
        instance.viewModel = (presenter);
    }
}
