/*
 * Holds immutable view state for the single-bet screen. The defaults describe an empty slip: "-"
 * placeholders for totals, a disabled bet button, hidden list and empty view, and a scrollable
 * list with the freebet opt-in enabled but not visible.
 */
package com.jaldavex.galsavex.feature.single

data class BettingSlipSingleViewState(
    val selections: List<SelectionViewState> = listOf(),
    val useFreebet: Boolean = false,
    val totalStakeValue: String = "-",
    val totalWinningValue: String = "-",
    val isButtonBetEnabled: Boolean = false,
    val isButtonBetLoading: Boolean = false,
    val isKeyboardDisplayed: Boolean = false,
    val isFreebetOptinVisible: Boolean = false,
    val isEmptyViewVisible: Boolean = false,
    val isListVisible: Boolean = false,
    val isFreebetOptinEnabled: Boolean = true,
    val isListScrollable: Boolean = true,
)
