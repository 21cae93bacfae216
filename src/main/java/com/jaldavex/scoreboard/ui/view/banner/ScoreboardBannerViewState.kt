/*
 * Immutable input for ScoreboardBanner.setViewState. Unlike the event card state, live TV is two
 * plain flags for icon and text, and there is no image or market count.
 */
package com.jaldavex.scoreboard.ui.view.banner

data class ScoreboardBannerViewState(
    val sportIconRes: Int = 0,
    val competitionIconVisible: Boolean = false,
    val competitionIconUrl: String? = null,
    val competitionText: String = "",
    val rightLabel: ScoreboardBannerRightLabelViewState = ScoreboardBannerRightLabelViewState(),
    val isLiveTvVisible: Boolean = false,
    val isLiveTvTextVisible: Boolean = false,
    val isFlagVisible: Boolean = false,
    val isLive: Boolean = false,
    val countryCode: String? = null
)
