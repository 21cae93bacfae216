/*
 * Carries what a bet header shows; sportIcon must be a drawable resource id.
 */
package app.evtavio.state

import androidx.annotation.DrawableRes
import viewstate.LiveTvIconViewState

data class BetHeaderViewState(
    val competition: String,
    @DrawableRes val sportIcon: Int,
    val time: String,
    val isLive: Boolean,
    val liveTvIcon: LiveTvIconViewState
)
