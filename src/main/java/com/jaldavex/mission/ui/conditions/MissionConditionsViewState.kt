/*
 * Display-ready conditions, with the selections count already turned into text.
 */
package com.jaldavex.mission.ui.conditions

data class MissionConditionsViewState(
    val minOdds: String = "",
    val minStake: String = "",
    val minSelectionsCount: String? = null,
    val isMinSelectionsLabelsVisible: Boolean = false,
)
