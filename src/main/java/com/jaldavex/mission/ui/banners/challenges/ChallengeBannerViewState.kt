/*
 * Immutable snapshot the banner renders. lastSeenProgression is shown first and actualProgression
 * is the animation target, and the all-default instance is the view model's initial state.
 */
package com.jaldavex.mission.ui.banners.challenges

data class ChallengeBannerViewState(
    val endLocalTimestamp: Long = 0,
    val text: String = "",
    val imageUrl: String? = null,
    val segmentCount: Int = 0,
    val lastSeenProgression: Int = 0,
    val actualProgression: Int = 0,
    val progressionText: String = "",
    val animationProgressionText: String = "",
    val displayReward: Boolean = false,
    val displayRewardType: Boolean = false,
    val reward: String = "",
    val minOdds: String = "",
    val minStake: String = "",
    val minSelectionsCount: Int? = null
)
