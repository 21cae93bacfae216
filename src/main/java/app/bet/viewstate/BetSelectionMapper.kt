/*
 * Builds a bet selection's header from its scoreboard event: competition name, sport icon, a time
 * string, the live flag and a live TV icon. Ended matches show the full event date and time. Other
 * matches show the scoreboard timer in short form, or, without one, a relative format of the event
 * date.
 */
package app.bet.viewstate

import app.format.DateFormatter
import app.evtavio.state.BetHeaderViewState
import app.sport.icons.SportIcons
import app.sport.model.MatchStatus
import app.ui2.ResourceProvider
import viewstate.LiveTvIconViewState
import betting.live.LiveTvIcons
import com.jaldavex.match.domain.bet.BetSelection
import com.jaldavex.scoreboard.domain.TimerType
import com.jaldavex.scoreboard.domain.formatTimer
import date.formatRelativeDate

fun BetSelection.toSelectionDisplay(
    resourceProvider: ResourceProvider,
    dateHelper: DateFormatter
): BetHeaderViewState {
    val event = this.scoreboard.event
    // Events with live TV get the live icon while the selection is live and the static icon
    // otherwise. Events without live TV hide the icon.
    val liveTvIconViewState: LiveTvIconViewState =
        if (event.liveTV && isLive) LiveTvIconViewState.Visible(LiveTvIcons.LIVE_TV_LIVE)
        else if (event.liveTV) LiveTvIconViewState.Visible(LiveTvIcons.LIVE_TV_STATIC)
        else LiveTvIconViewState.Hidden

    // A missing scoreboard data object and a missing timer both lead to the relative-date
    // fallback.
    val time = if (matchStatus == MatchStatus.Ended) {
        dateHelper.formatDefaultDateTime(event.date)
    } else {
        (this.scoreboard.data?.timer)
            ?.let { it.formatTimer(resourceProvider, TimerType.Short) }
            ?: event.date.formatRelativeDate(
                resourceProvider = resourceProvider
            )
    }

    val sportIcon = SportIcons.getSportResId(event.sportEnum)
    return BetHeaderViewState(event.competitionName, sportIcon, time, isLive, liveTvIconViewState)
}
