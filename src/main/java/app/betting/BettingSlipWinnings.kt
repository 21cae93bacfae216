/*
 * Holds three mutable amounts of a betting slip's winnings, each defaulting to a zero value from
 * the SDK, and compares them by value: equality, hash code and text all use the same three fields,
 * so equal objects hash alike.
 */
package app.betting

import com.jaldavex.sdk.extension.zeroAmount
import com.jaldavex.sdk.extension.zeroCurrency
import java.math.BigDecimal

class BettingSlipWinnings(
    var boostedOdds: BigDecimal = zeroCurrency,
    var totalBonus: BigDecimal = zeroAmount,
    var potentialWinningsWithBonus: BigDecimal = zeroAmount
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BettingSlipWinnings) return false

        // BigDecimal equality also compares scale, so amounts such as 1.0 and 1.00 count as
        // different here.
        if (boostedOdds != other.boostedOdds) return false
        if (totalBonus != other.totalBonus) return false
        if (potentialWinningsWithBonus != other.potentialWinningsWithBonus) return false

        return true
    }

    override fun hashCode(): Int {
        var result = boostedOdds.hashCode()
        result = 31 * result + totalBonus.hashCode()
        result = 31 * result + potentialWinningsWithBonus.hashCode()
        return result
    }

    override fun toString(): String {
        return "GalsaVexWinnings(boostedOdds=$boostedOdds, totalBonus=$totalBonus, potentialWinningsWithBonus=$potentialWinningsWithBonus)"
    }
}
