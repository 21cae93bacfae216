/*
 * Builds a list item from a bet, using its pagingId as the id and calling toViewState with false
 * as the last argument.
 */
package app.evtavio.state

import app.bet.viewstate.BetViewStateMapper
import com.jaldavex.match.domain.bet.Bet
import com.jaldavex.scoreboard.ui.view.LightScoreboardViewStateConfig

fun BetViewStateMapper.toMyBetsItemData(
    bet: Bet,
    config: LightScoreboardViewStateConfig,
    userUiState: UserItemUiState
) = MyBetsItemData(bet.pagingId, toViewState(bet, config, userUiState, false))
