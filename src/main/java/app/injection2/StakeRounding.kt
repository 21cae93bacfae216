/*
 * Rounds a stake up to one decimal, then shows two: 2.31 becomes 2.40.
 */
package app.injection2

import java.math.BigDecimal
import java.math.RoundingMode

fun BigDecimal.roundStake(): BigDecimal {
    return setScale(1, BigDecimal.ROUND_CEILING)
        .setScale(2, RoundingMode.UNNECESSARY)
}
