/*
 * Holds what one selection row shows; toViewState fills the ids, flags, texts, icon, winnings and
 * focus, clearing boost and cashout for dradalor selections, while error, tooltip and delete
 * fields keep their defaults.
 */
package com.jaldavex.galsavex.feature.single

import com.jaldavex.galsavex.domain.models.Selection
import java.math.BigDecimal

/**
 * currentSelection has no default, so each instance needs a Selection. The mapper sets
 * stakeRequestFocus only when the stake equals BigDecimal "0.00"; BigDecimal equality also
 * compares scale, so a stake of "0" does not match.
 */
data class SelectionViewState(
    val id: Long = 0,
    val isLive: Boolean = false,
    val stake: BigDecimal = BigDecimal("0.00"),
    val isBoosted: Boolean = false,
    val isAvailableForCashout: Boolean = false,
    val isEligibleForMission: Boolean = false,
    val eventName: String = "",
    val resultText: String = "",
    val sportIcon: Int = 0,
    val stakeErrorMessage: String? = null,
    val isStakeEnabled: Boolean = true,
    val stakeRequestFocus: Boolean = false,
    val errorOddsIsVisible: Boolean = false,
    val errorOdds: CharSequence = "",
    val errorMessage: CharSequence = "",
    val errorContainerIsVisible: Boolean = false,
    val winningValue: String = "-",
    val currentSelection: Selection,
    val useFreebet: Boolean = false,
    val isTooltipEnabled: Boolean = true,
    val isDeleteCrossEnabled: Boolean = true,
)
