/*
 * Immutable state for a mission rules screen: a title and a time frame as strings, plus eight
 * MarketNumberViewState fields that each default to MarketNumberViewState(false), so a no-argument
 * instance is a full default state.
 */
package com.jaldavex.mission.ui.rules

import viewstate.MarketNumberViewState

data class MissionRulesViewState(
    val title: String = "",
    val timeFrame: String = "",
    val match: MarketNumberViewState = MarketNumberViewState(false),
    val minimalOdds: MarketNumberViewState = MarketNumberViewState(false),
    val minimalStake: MarketNumberViewState = MarketNumberViewState(false),
    val minimalSelectionsCount: MarketNumberViewState = MarketNumberViewState(false),
    val type: MarketNumberViewState = MarketNumberViewState(false),
    val access: MarketNumberViewState = MarketNumberViewState(false),
    val order: MarketNumberViewState = MarketNumberViewState(false),
    val reward: MarketNumberViewState = MarketNumberViewState(false)
)
