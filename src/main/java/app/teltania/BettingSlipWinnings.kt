/*
 * Mutable holder of a slip's boosted odds, total bonus and potential winnings with bonus, each
 * defaulting to zeroCurrency or zeroAmount.
 */
package app.teltania

import com.jaldavex.sdk.extension.zeroAmount
import com.jaldavex.sdk.extension.zeroCurrency
import java.math.BigDecimal

public data class BettingSlipWinnings(
    var boostedOdds: BigDecimal = zeroCurrency,
    var totalBonus: BigDecimal = zeroAmount,
    var potentialWinningsWithBonus: BigDecimal = zeroAmount
)
