/*
 * Computes the combined odds of a multiple by multiplying the odds of each selection that has no
 * quantity, starting from 1.00, and rounding the product to two decimals.
 */
package com.jaldavex.androidsportmodule.features.galsavex.multiple

import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection
import com.jaldavex.sdk.extension.roundToTwoDecimals
import com.jaldavex.sdk.extension.toBigDecimal as toScaledBigDecimal
import java.math.BigDecimal

object MultipleOddsCalculator {
    @JvmStatic
    fun calculateMultipleOdds(bettingSlipSelections: List<BettingSlipSelection>): BigDecimal {
        // Selections reporting hasQuantity are left out. If none remain, the product stays at
        // 1.00.
        val selectionsWithoutLadder = bettingSlipSelections.filterNot { it.hasQuantity() }
        var multipleOdds = BigDecimal("1.00")
        selectionsWithoutLadder.forEach { slipSelection ->
            multipleOdds *= slipSelection.selectionDto.odds.toScaledBigDecimal()
        }
        return multipleOdds.roundToTwoDecimals()
    }
}
