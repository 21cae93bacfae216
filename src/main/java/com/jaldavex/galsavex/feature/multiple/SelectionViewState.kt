/*
 * Immutable display state for one selection; only currentSelection lacks a default, so callers
 * must pass the domain Selection and override just the fields they need.
 */
package com.jaldavex.galsavex.feature.multiple

import com.jaldavex.galsavex.domain.models.Selection
import java.math.BigDecimal

/**
 * boostedOdds stays null unless set; tooltip and delete cross start enabled, and every other
 * Boolean flag starts false.
 */
data class SelectionViewState(
    val id: Long = 0L,
    val isLive: Boolean = false,
    val stake: BigDecimal = BigDecimal.ZERO,
    val isBoosted: Boolean = false,
    val isAvailableForCashout: Boolean = false,
    val isEligibleForMission: Boolean = false,
    val isAvailableForMultiplus: Boolean = false,
    val eventName: String = "",
    val resultText: String = "",
    val sportIcon: Int = 0,
    val isErrorMessageVisible: Boolean = false,
    val errorMessage: String = "",
    val isOddsLabelVisible: Boolean = false,
    val isOddsValueVisible: Boolean = false,
    val boostedOdds: BigDecimal? = null,
    val currentSelection: Selection,
    val isTooltipEnabled: Boolean = true,
    val isDeleteCrossEnabled: Boolean = true,
)
