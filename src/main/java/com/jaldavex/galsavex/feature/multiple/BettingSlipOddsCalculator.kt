/*
 * Combined odds for a multiple slip, skipping selections in error.
 */
package com.jaldavex.galsavex.feature.multiple

import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.sdk.extension.setScaleHalfUp
import java.math.BigDecimal
import app.bet.status.hasErrorStatus

object BettingSlipOddsCalculator {

    /**
     * Multiplies the odds of all selections that have no error status
     */
    @JvmStatic
    fun calculateTotalOdds(
        bettingSlipSelections: List<Selection>
    ): BigDecimal {
        val canOddsBeComputed = bettingSlipSelections
            .filter { !it.hasErrorStatus() }

        // Starting from 1.00 makes an empty or all-error list yield 1.00. For odds 1.5 and 2.0,
        // the product is 3.0000 before setScaleHalfUp rounds it half up.
        return canOddsBeComputed.fold(BigDecimal("1.00")) { acc: BigDecimal, odds: Selection ->
            acc.multiply(BigDecimal(odds.odds.toString()))
        }.setScaleHalfUp()
    }
}
