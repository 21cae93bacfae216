/*
 * Immutable right-label state for ScoreboardBanner: visibility, event id used as timer id, and
 * timer.
 */
package com.jaldavex.scoreboard.ui.view.banner

import com.jaldavex.scoreboard.domain.ScoreboardTimer

data class ScoreboardBannerRightLabelViewState(
    val isVisible: Boolean = false,
    val eventId: Long = 0L,
    val scoreboardTimer: ScoreboardTimer? = null
)
