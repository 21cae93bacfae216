/*
 * Maps one bet selection to the row shown inside a multiple or system bet, and to the status entry
 * used in that bet's header. The selection's own live flag sets the background, separator,
 * scoreboard and market styling of the row together.
 */
package app.bet.viewstate

import betting.LiveColorRes
import com.jaldavex.match.domain.bet.BetSelection
import com.jaldavex.match.domain.bet.BetSelectionResult
import com.jaldavex.scoreboard.ui.view.LightScoreboardViewStateConfig
import com.jaldavex.scoreboard.ui.view.ScoreboardViewStateMapper
import com.jaldavex.sport.ui.recap.SportStatusSelection
import app.format.DateFormatter
import app.evtavio.state.SelectionItemViewState
import app.sport.model.MatchStatus
import app.ui2.ResourceProvider

/**
 * The row always passes showVoidedNote = true and ties useLiveValueColor to the selection's live
 * flag. The single-bet path in BetViewStateMapper passes false for both.
 */
internal fun BetSelection.toSelectionViewState(
    resourceProvider: ResourceProvider,
    dateHelper: DateFormatter,
    config: LightScoreboardViewStateConfig,
    scoreboardViewStateConverter: ScoreboardViewStateMapper
) = SelectionItemViewState(
    matchId = when {
        // The row keeps its match id until the match has Ended and gets null after that, so only
        // unfinished matches carry an id.
        matchStatus != MatchStatus.Ended -> matchId
        else -> null
    },
    backgroundRes = when {
        isLive -> LiveColorRes.LIVE_BACKGROUND
        else -> LiveColorRes.BACKGROUND
    },
    headerViewState = toSelectionDisplay(
        resourceProvider = resourceProvider,
        dateHelper = dateHelper
    ),
    scoreboardViewState = scoreboardViewStateConverter.toViewState(
        scoreboard = scoreboard,
        isLive = isLive,
        config = config
    ),
    marketViewState = toSelectionUiModel(
        isLive = isLive,
        useLiveValueColor = isLive,
        resourceProvider = resourceProvider,
        showVoidedNote = true
    ),
    separatorColor = if (isLive) LiveColorRes.LIVE_SEPARATOR else LiveColorRes.SEPARATOR
)

fun BetSelection.toSportStatusSelection(): SportStatusSelection {
    // The branches are tested in order. For example, a NotSet result while the match is Live fails
    // the first test, matches none of the other results and ends up as IsLive. Any result not
    // matched above also lands on IsLive.
    return when {
        result is BetSelectionResult.NotSet &&
                matchStatus != MatchStatus.Live -> SportStatusSelection.IsOngoing
        result is BetSelectionResult.Won -> SportStatusSelection.IsWin()
        result is BetSelectionResult.Lost -> SportStatusSelection.IsLose()
        // Canceled and Voided both become IsCancel, so the header does not tell them apart.
        result is BetSelectionResult.Canceled -> SportStatusSelection.IsCancel()
        result is BetSelectionResult.Voided -> SportStatusSelection.IsCancel()
        else -> SportStatusSelection.IsLive
    }
}
