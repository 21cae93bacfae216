package com.jaldavex.mission.ui.onboarding

import android.view.View
import app.mission.binding.MissionProgressBinding2
import app.mission.binding.MissionSummaryBinding
import com.jaldavex.mission.MissionIds
import com.jaldavex.sdk.extension.keepPaddingOnInsets

/**
 * The onboarding's fake card: the large mission card's front, included in the summary layout under
 * its own id (MissionSummaryBinding names no such view).
 */
internal val MissionSummaryBinding.missionOnboardingFakeCard: MissionProgressBinding2
    get() = MissionProgressBinding2.bind(root.findViewById(MissionIds.missionOnboardingFakeCard))

/**
 * A step's layout is laid over the whole window by the showcase (built with fitSystemWindows), so
 * it keeps its content below the status bar.
 */
internal fun setupStepView(view: View) {
    view.keepPaddingOnInsets()
    view.requestApplyInsets()
}
