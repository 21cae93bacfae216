/*
 * Function object that copies the view state with isRefreshing turned on.
 */
package com.jaldavex.mission.ui.mastermission

internal object StartRefreshingState : (MasterMissionViewState) -> MasterMissionViewState {
    override fun invoke(it: MasterMissionViewState) = it.copy(isRefreshing = true)
}
