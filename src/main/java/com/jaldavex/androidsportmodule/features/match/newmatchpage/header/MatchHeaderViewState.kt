/*
 * Holds the complete render state of the match page header as one immutable value. It groups
 * visibility flags for the scoreboard, banner, buttons, animated scoreboard, TV and loading
 * indicator with their nested view states.
 */
package com.jaldavex.androidsportmodule.features.match.newmatchpage.header

import com.jaldavex.match.ui.header.MatchPageHeaderButtonsViewState
import com.jaldavex.match.ui.header.MatchPageHeaderGoalScorerViewState
import com.jaldavex.scoreboard.ui.view.ScoreboardContent
import com.jaldavex.scoreboard.ui.view.banner.ScoreboardBannerViewState

/**
 * Every field has a default, so MatchHeaderViewState() is the initial state: the loader is
 * visible, every other flag is false, headerBackground is 0 and there is no scoreboard content.
 * Being a data class, it is changed through copy.
 */
data class MatchHeaderViewState(
    val headerBackground: Int = 0,
    val scoreboardBannerVisible: Boolean = false,
    val scoreboardBannerViewState: ScoreboardBannerViewState = ScoreboardBannerViewState(),
    val scoreboardViewState: ScoreboardContent? = null,
    val scoreboardVisible: Boolean = false,
    val buttonsVisible: Boolean = false,
    val buttonsViewState: MatchPageHeaderButtonsViewState = MatchPageHeaderButtonsViewState(),
    val goalScorerViewState: MatchPageHeaderGoalScorerViewState = MatchPageHeaderGoalScorerViewState(),
    val animatedScoreboardVisible: Boolean = false,
    val jaldavexTvVisible: Boolean = false,
    val loadingVisible: Boolean = true,
    val headerBackgroundVisible: Boolean = false,
    val isStreamingPlaying: Boolean = false,
)
