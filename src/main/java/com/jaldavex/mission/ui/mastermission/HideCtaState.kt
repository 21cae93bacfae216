/*
 * Function object that copies the view state with showCta turned off.
 */
package com.jaldavex.mission.ui.mastermission

internal object HideCtaState : (MasterMissionViewState) -> MasterMissionViewState {
    override fun invoke(it: MasterMissionViewState) = it.copy(showCta = false)
}
