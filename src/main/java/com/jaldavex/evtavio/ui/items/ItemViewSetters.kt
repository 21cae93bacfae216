/*
 * Extension functions and properties that the bet row models call on their views and bindings.
 * Each setter only assigns the view's viewState or expandedToggledListener property, so a model
 * can set state through a call. Each property returns one field of a binding or of
 * BetHeaderViewState under the name the rows use.
 */
package com.jaldavex.evtavio.ui.items

import app.evtavio.state.BetHeaderViewState
import app.evtavio.state.MyBetsReportViewState
import app.evtavio.state.MultipleFooterViewState
import app.evtavio.state.MultipleHeaderViewState
import app.ui.binding4.BetReportFooterBinding
import app.ui.binding4.EvtavioMarketScoreboardBinding
import binding.LanveBexBinding
import com.jaldavex.evtavio.ui.view.EvtavioMarketView
import com.jaldavex.evtavio.ui.view.EvtavioMultipleFooterView
import com.jaldavex.evtavio.ui.view.EvtavioMultipleHeaderView
import com.jaldavex.evtavio.ui.view.EvtavioSingleView
import com.jaldavex.scoreboard.ui.view.LightScoreboardView
import com.jaldavex.scoreboard.ui.view.LightScoreboardViewState

// The bet rows set their views' states and listeners in setter form.
internal fun LightScoreboardView.setViewState(state: LightScoreboardViewState) {
    viewState = state
}

internal fun EvtavioMarketView.setViewState(state: EvtavioMarketView.ViewState) {
    viewState = state
}

internal fun EvtavioSingleView.setViewState(state: MyBetsReportViewState.Single) {
    viewState = state
}

internal fun EvtavioMultipleFooterView.setViewState(state: MultipleFooterViewState) {
    viewState = state
}

internal fun EvtavioMultipleHeaderView.setViewState(state: MultipleHeaderViewState) {
    viewState = state
}

/**
 * Assigns rather than adds, so a later call replaces the earlier listener; the header model calls
 * it on every bind.
 */
internal fun EvtavioMultipleHeaderView.setExpandedToggledListener(listener: () -> Unit) {
    expandedToggledListener = listener
}

// The names the rows read their bindings and header state by.
internal val EvtavioMarketScoreboardBinding.myBetsHeaderJaldavexTvIcon get() = logoImage
internal val BetReportFooterBinding.myBetsMultipleReportView get() = reportView
/**
 * Both footer models read shareButton and missionEligibilityButton from this binding;
 * missionEligibilityButton is the same footerMissionEligibility view they pass to the eligibility
 * callback.
 */
internal val LanveBexBinding.shareButton get() = footerShareClickArea
internal val LanveBexBinding.missionEligibilityButton get() = footerMissionEligibility
/**
 * These four properties are read by MyBetsItemEpoxy from its headerViewState.
 */
internal val BetHeaderViewState.tvIcon get() = liveTvIcon
internal val BetHeaderViewState.titleText get() = competition
internal val BetHeaderViewState.iconRes get() = sportIcon
internal val BetHeaderViewState.subtitleText get() = time
