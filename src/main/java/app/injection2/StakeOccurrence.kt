/*
 * Pairs a stake amount with a mutable count of how often it was recorded.
 */
package app.injection2

import java.math.BigDecimal

data class StakeOccurrence(
    val stake: BigDecimal,
    var occurrence: Int
) {
    fun increment() {
        occurrence++
    }
}
