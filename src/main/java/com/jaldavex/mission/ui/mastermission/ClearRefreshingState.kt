/*
 * Function object that copies the view state with isRefreshing turned off.
 */
package com.jaldavex.mission.ui.mastermission

internal object ClearRefreshingState : (MasterMissionViewState) -> MasterMissionViewState {
    override fun invoke(it: MasterMissionViewState) = it.copy(isRefreshing = false)
}
