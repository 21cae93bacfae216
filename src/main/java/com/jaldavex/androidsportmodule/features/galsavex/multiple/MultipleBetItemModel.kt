/*
 * Pairs a betting-slip selection with its optional boosted odds and mission-eligibility flag for
 * one adapter row.
 */
package com.jaldavex.androidsportmodule.features.galsavex.multiple

import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection
import java.math.BigDecimal

data class MultipleBetItemModel(
    val bettingSlipSelection: BettingSlipSelection,
    val boostedOdds: BigDecimal?,
    val isMissionEligible: Boolean
)
