/*
 * Describes what the banner view renders: visibility flags, the shown banner's state and the
 * mission ids. The defaults mean a hidden, empty banner.
 */
package com.jaldavex.mission.ui.banners

import com.jaldavex.mission.ui.banners.challenges.ChallengeBannerViewState as ChallengeBannerState
import com.jaldavex.mission.ui.banners.safebets.SafeBetBannerViewState as SafeBetBannerState

data class MissionBannerViewState(
    val isBannerVisible: Boolean = false,
    val isChallengeBannerVisible: Boolean = false,
    val isSafeBetBannerVisible: Boolean = false,
    val challengeBannerViewState: ChallengeBannerState? = null,
    val safeBetBannerViewState: SafeBetBannerState? = null,
    val missionId: String? = null,
    val missionConcreteId: String? = null,
)
