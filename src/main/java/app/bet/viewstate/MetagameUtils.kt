package app.bet.viewstate

import app.evtavio.state.MyBetsSafeBetEligibleViewState as SafeBetEligibleViewState
import com.jaldavex.match.domain.bet.BetMetagame
import mission.mapping.MissionStatus
import mission.MissionStatus as MissionProgressStatus

/**
 * A null missionEligibles counts as not eligible.
 */
internal fun BetMetagame.hasRegularOrStarEligibility() = missionEligibles
    ?.any { it.type == MissionStatus.REGULAR || it.type == MissionStatus.STAR } ?: false

internal fun BetMetagame.toSafeBetState(): SafeBetEligibleViewState {
    // Only the first VALNOFEN entry is used. With none, the state is not eligible and not
    // succeeded, with no icon and an empty body.
    val eligible = missionEligibles
        .find { it.type == MissionStatus.VALNOFEN }

    return SafeBetEligibleViewState(
        eligible != null,
        eligible?.myBets?.status == MissionProgressStatus.Succeeded,
        eligible?.icon,
        eligible?.myBets?.body ?: ""
    )
}
