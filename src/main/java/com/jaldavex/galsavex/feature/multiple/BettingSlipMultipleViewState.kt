package com.jaldavex.galsavex.feature.multiple

import com.jaldavex.mission.model.MissionEligibility
import java.math.BigDecimal

/**
 * The defaults describe an empty slip: no selections, zero odds, winnings shown as "-", and the
 * bet button disabled.
 */
data class BettingSlipMultipleViewState(
    val selections: List<SelectionViewState> = emptyList(),
    val useFreebet: Boolean = false,
    val totalOdds: BigDecimal = BigDecimal.ZERO,
    val totalWinningValue: String = "-",
    val isButtonBetEnabled: Boolean = false,
    val isButtonBetLoading: Boolean = false,
    val isStakeContainerEnabled: Boolean = true,
    val isEmptyViewDisplayed: Boolean = false,
    val isFreebetOptinVisible: Boolean = false,
    val hasMissionEligible: Boolean = false,
    val hasSafeBetEligible: MissionEligibility? = null,
    val isErrorContainerVisible: Boolean = false,
    val errorContainerMessage: String = "",
    val errorStakeMessage: String? = null,
    val multiplusBlockViewState: MultiplusBlockViewState = MultiplusBlockViewState(),

    val isMultiplusIconVisible: Boolean = false,
    val isMultiplusIconLabelVisible: Boolean = false,
    val isMultiplusBonusTitleVisible: Boolean = false,
    val isMultiplusBonusValueVisible: Boolean = false,
    val multiplusBonusTitle: String = "",
    val multiplusBonusValue: String = "",
    val totalBoostedOdds: BigDecimal? = null,
    val isFreebetOptinEnabled: Boolean = true,
    val isListScrollable: Boolean = true
)
