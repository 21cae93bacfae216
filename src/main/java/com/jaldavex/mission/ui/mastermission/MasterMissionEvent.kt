/*
 * Closed set of events: retry, dismiss, showing a mission's rules, navigating to a mission, and
 * freebet or bonus money claim animations carrying an amount.
 */
package com.jaldavex.mission.ui.mastermission

import android.view.View
import com.jaldavex.mission.model.Mission

sealed class MasterMissionEvent {
    object Retry : MasterMissionEvent()
    /**
     * The view is nullable, so handlers must cope without it.
     */
    data class ShowRules(val missionId: String, val title: String, val animatedView: View?) : MasterMissionEvent()
    data class NavigateTo(val mission: Mission) : MasterMissionEvent()
    object Dismiss : MasterMissionEvent()
    data class AnimateFreebetClaim(val amount: Double) : MasterMissionEvent()
    data class AnimateBonusMoneyClaim(val amount: Double) : MasterMissionEvent()
}
