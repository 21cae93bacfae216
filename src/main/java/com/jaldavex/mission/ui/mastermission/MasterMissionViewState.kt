/*
 * Defaults give no cards, no refresh, cta hidden and null title.
 */
package com.jaldavex.mission.ui.mastermission

data class MasterMissionViewState(
    val isRefreshing: Boolean = false,
    val cardViewStates: List<MasterCardViewState> = emptyList(),
    val showCta: Boolean = false,
    val ctaTitle: String? = null
)
