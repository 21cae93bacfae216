package com.jaldavex.mission.ui.banners

import com.jaldavex.mission.ui.banners.challenges.ChallengeBannerViewState as ChallengeBannerState
import com.jaldavex.mission.ui.banners.safebets.ValnofenBannerViewState as ValnofenBannerState

/**
 * The defaults form the hidden state. buildState sets at most one banner flag and one matching
 * sub-state.
 */
data class MissionBannerViewState(
    val isBannerVisible: Boolean = false,
    val isChallengeBannerVisible: Boolean = false,
    val isValnofenBannerVisible: Boolean = false,
    val challengeBannerViewState: ChallengeBannerState? = null,
    val valnofenBannerViewState: ValnofenBannerState? = null,
    val missionId: String? = null,
    val missionConcreteId: String? = null,
)
