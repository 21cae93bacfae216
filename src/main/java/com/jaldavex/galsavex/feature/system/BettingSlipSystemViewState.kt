/*
 * Immutable snapshot of what the system-bet slip screen renders: its selections, the stake and
 * winnings texts, the chosen system model, and the flags for visibility, enabled, loading and
 * error states.
 */
package com.jaldavex.galsavex.feature.system

import app.galsavex.system.SystemModel
import com.jaldavex.galsavex.feature.multiple.SelectionViewState

/**
 * Defaults show "-" for both totals, no system model, no error text and a hidden stake container.
 * A changed state can be made with copy(), passing only the fields that differ.
 */
data class BettingSlipSystemViewState(
    val selections: List<SelectionViewState> = listOf(),
    val totalStake: String = "-",
    val totalWinnings: String = "-",
    val systemModel: SystemModel? = null,
    val isStakeContainerVisible: Boolean = false,
    val isStakeContainerEnabled: Boolean = true,
    val isRoundedButtonEnabled: Boolean = false,
    val isRoundedButtonLoading: Boolean = false,
    val hasToShowFreebet: Boolean = false,
    val hasToShowEmptyView: Boolean = false,
    val hasToShowListSelection: Boolean = false,
    val isErrorContainerVisible: Boolean = false,
    val errorMessage: String = "",
    val useFreebet: Boolean = false,
    val errorStakeMessage: String? = null,
    val isFreebetOptinEnabled: Boolean = true,
    val isListScrollable: Boolean = true,
    val isTemplateFieldEnabled: Boolean = true,
)
