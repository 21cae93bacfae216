package com.jaldavex.mission.ui.banners.safebets

import app.missions2.MissionTracker
import com.jaldavex.mission.manager.MissionManager
import com.jaldavex.mission.ui.banners.BaseMissionBannerViewModel
import javax.inject.Inject
import mission.mapping.MissionStatus

class SafeBetViewModel @Inject constructor(
    manager: MissionManager,
    analyticsManager: MissionTracker,
) : BaseMissionBannerViewModel<SafeBetBannerViewState>(
    manager,
    analyticsManager,
    SafeBetBannerViewState()
) {

    /**
     * The mission id, analytics event and VALNOFEN type are set before the new state is published.
     */
    fun updateState(state: SafeBetBannerViewState, missionId: String?, eventAnalytics: String?) {
        this.missionId = missionId
        this.analyticsEvent = eventAnalytics
        this.missionType = MissionStatus.VALNOFEN
        // Replaces the whole state; nothing from the previous state is kept.
        updateState { state }
    }
}
