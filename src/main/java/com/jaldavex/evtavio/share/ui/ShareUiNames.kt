package com.jaldavex.evtavio.share.ui

import android.content.res.Resources
import app.bet.viewstate.BetViewStateMapper
import app.evtavio.inject.MyBetsInjector
import app.evtavio.state.UserItemUiState
import app.ids.StatefulViewModel
import app.ui2.StyledTextFactory
import com.jaldavex.match.domain.bet.Bet
import com.jaldavex.scoreboard.ui.view.LightScoreboardViewStateConfig
import com.jaldavex.sdk.extension.OccurrenceMode

/*
 * The names the share screen (ShareActivity, ShareFragment, ShareViewModel) reads its neighbours
 * by, over the members those classes have.
 */

internal fun MyBetsInjector.inject(activity: ShareActivity) = injectShareActivity(activity)

internal fun StatefulViewModel<*, *>.applyTheme(theme: Resources.Theme) = setTheme(theme)

internal fun ShareViewModel.getShareListController() = shareListController
internal fun ShareViewModel.onValidateClicked() = onShareClicked()

/** Colours the first occurrence of [target]. */
internal fun StyledTextFactory.StyledText.colorFirst(target: String, color: Int) =
    targetFirst(target, color, OccurrenceMode.FIRST)

/** A shared bet is drawn collapsed unless [isEraSports]; displayClaim hides the card's footer. */
internal fun UserItemUiState(isEraSports: Boolean) = UserItemUiState(isExpanded = isEraSports)

internal fun BetViewStateMapper.toViewState(
    item: Bet,
    config: LightScoreboardViewStateConfig,
    userItemUiState: UserItemUiState,
    displayClaim: Boolean
) = toViewState(item, config, userItemUiState, displayClaim)
