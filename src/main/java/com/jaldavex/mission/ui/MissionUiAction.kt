/*
 * Lists every action the mission screen can emit as one sealed hierarchy. That lets a `when` over
 * it be exhaustive. Parameterless actions are singletons. The others carry the data the handler
 * needs: mission ids, views to animate from, button resource ids or claim amounts.
 */
package com.jaldavex.mission.ui

import android.view.View
import androidx.annotation.IdRes
import com.jaldavex.mission.model.Mission

sealed class MissionUiAction {
    data class NavigateToMission(val mission: Mission) : MissionUiAction()
    data class NavigateToMasterMission(val missionId: String) : MissionUiAction()
    object Close : MissionUiAction()
    object Retry : MissionUiAction()
    object Refresh : MissionUiAction()
    data class ShowTermsAndConditions(val view: View) : MissionUiAction()
    data class ShowMasterRules(
        val missionId: String,
        val title: String,
        val animatedView: View
    ) : MissionUiAction()
    /**
     * Both claim actions have the same fields, so only the subtype tells the handler which reward
     * kind to animate.
     */
    data class AnimateFreebetClaim(
        val missionId: String,
        @IdRes val claimableButtonId: Int,
        val amount: Double
    ) : MissionUiAction()
    data class AnimateBonusMoneyClaim(
        val missionId: String,
        @IdRes val claimableButtonId: Int,
        val amount: Double
    ) : MissionUiAction()
}
