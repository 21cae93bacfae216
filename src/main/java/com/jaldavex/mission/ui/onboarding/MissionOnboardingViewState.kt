/*
 * Holds everything the onboarding screen renders. Fields keep their empty defaults until a mission
 * loads, and focusStep starts at STEP_OPTIN.
 */
package com.jaldavex.mission.ui.onboarding

internal data class MissionOnboardingViewState(
    val imageUrl: String? = null,
    val endLocalTimestamp: Long = 0L,
    val title: CharSequence = "",
    val subTitle: CharSequence = "",
    val minOdds: String = "",
    val minStake: String = "",
    val minSelectionsCount: Int? = null,
    val maxProgression: Int = 0,
    val progression: Int = 0,
    val progressionText: CharSequence = "",
    val freebetAmount: CharSequence = "",
    val focusStep: MissionOnboardingStep = MissionOnboardingStep.STEP_OPTIN,
)
