/*
 * Immutable state for an event card banner, with defaults that show no icons, flag, image or
 * market count. EventCardBannerViewStateMapper fills it from a Scoreboard. The right label and the
 * live TV icon are nested states rather than flat flags.
 */
package com.jaldavex.scoreboard.ui.view.banner

import viewstate.LiveTvIconViewState
import viewstate.MarketNumberViewState

data class EventCardBannerViewState(
    val sportIconRes: Int = 0,
    val competitionIconVisible: Boolean = false,
    val competitionIconUrl: String? = null,
    val isFlagVisible: Boolean = false,
    val isLive: Boolean = false,
    val countryCode: String? = null,
    val competitionText: String = "",
    val rightLabel: EventCardBannerRightLabelViewState = EventCardBannerRightLabelViewState(),
    val liveTvIconViewState: LiveTvIconViewState = LiveTvIconViewState.Hidden,
    val imageVisible: Boolean = false,
    val imageUrl: String? = null,
    val marketNumber: MarketNumberViewState = MarketNumberViewState(isVisible = false, text = null),
)
