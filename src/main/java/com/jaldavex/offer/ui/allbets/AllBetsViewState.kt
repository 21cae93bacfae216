/*
 * Immutable screen state for the all-bets list: loading flags, event cards, filter chips with
 * their selected ids, and the optional welcome-offer banner. Shimmer and live filter start on;
 * everything else starts empty, off or null.
 */
package com.jaldavex.offer.ui.allbets

import com.jaldavex.register.WelcomeOfferBannerViewState
import com.jaldavex.sport.ui.chips.ChipViewState

data class AllBetsViewState(
    val refreshLoadingVisible: Boolean = false,
    val shimmerLoadingVisible: Boolean = true,
    val nextPageLoading: Boolean = false,
    val itemData: List<CardItemData> = emptyList(),
    val filtersData: List<ChipViewState> = emptyList(),
    val filterSelectedIds: List<String> = emptyList(),
    val liveFilterSelected: Boolean = true,
    val bonusBannerViewState: WelcomeOfferBannerViewState? = null,
    val bonusBannerVisible: Boolean = false,
)
