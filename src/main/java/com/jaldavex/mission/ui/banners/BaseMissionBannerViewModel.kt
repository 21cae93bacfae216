/*
 * Handles banner hide and click for subclass state holders: hiding closes the banner through the
 * manager, clicking sends an effect that opens the rules, and each also tracks an analytics event.
 * Subclasses must set the protected fields first.
 */
package com.jaldavex.mission.ui.banners

import app.missions2.MissionTracker
import com.jaldavex.mission.manager.MissionManager
import mission.mapping.MissionStatus
import app.ids.StateHolder

abstract class BaseMissionBannerViewModel<S : Any> (
    private val manager: MissionManager,
    private val analyticsManager: MissionTracker,
    currentViewState: S,
) : StateHolder<S, BannerEffect>(currentViewState) {

    protected var missionId: String? = null

    protected var analyticsEvent: String? = null

    protected var missionType: MissionStatus? = null

    fun onBannerHidden() {
        missionId?.let { missionId ->
            manager.closeBanner(missionId)
        }

        // Tracking runs even when missionId is null, and missionType may be passed as null.
        analyticsEvent?.let { event ->
            analyticsManager.trackBannerDismissed(event, missionType)
        }
    }

    fun onBannerClicked() {
        missionId?.let { missionId ->
            sendEffect(BannerEffect.OpenRulesEffect(missionId))
        }

        analyticsEvent?.let { event ->
            analyticsManager.trackMissionRules(event, isBanner = true, missionType)
        }
    }
}
