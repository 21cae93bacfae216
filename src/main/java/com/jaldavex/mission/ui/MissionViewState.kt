/*
 * Holds the screen-level state for the mission list: the refresh flag, whether to show the empty
 * screen or the list, the empty-screen text resource and the nested item state. Every default is
 * false, zero or empty.
 */
package com.jaldavex.mission.ui

import androidx.annotation.StringRes

//region ViewState
data class MissionViewState(
    val isRefreshing: Boolean = false,
    val displayEmptyScreen: Boolean = false,
    val displayEmptyScreenConnectionButton: Boolean = false,
    val displayMissionList: Boolean = false,
    @StringRes val emptyScreenDetails: Int = 0,
    val itemsViewState: MissionItemsViewState = MissionItemsViewState()
) {
    /**
     * Overrides the generated text with the same fields in declaration order.
     */
    override fun toString(): String {
        return "MissionViewState(isRefreshing=$isRefreshing, displayEmptyScreen=$displayEmptyScreen, " +
                "displayEmptyScreenConnectionButton=$displayEmptyScreenConnectionButton, displayMissionList=$displayMissionList, " +
                "emptyScreenDetails=$emptyScreenDetails, itemsViewState=$itemsViewState)"
    }
}
//endregion
