/*
 * Immutable snapshot of one selection's odds, handicap, status and flags, keyed by id.
 */
package app.teltania

import app.betting.SelectionStatus
import java.math.BigDecimal

data class RefreshBetSelectionStatus(
    val id: Long,
    val isLive: Boolean,
    val odds: BigDecimal,
    val handicap: BigDecimal,
    val status: SelectionStatus,
    val isBoostedOdd: Boolean,
    val isAvailableForCashout: Boolean
) {
    /**
     * Lists every property in declaration order.
     */
    override fun toString(): String {
        return "RefreshBetSelectionStatus(id=$id, isLive=$isLive, odds=$odds, handicap=$handicap, status=$status, isBoostedOdd=$isBoostedOdd, isAvailableForCashout=$isAvailableForCashout)"
    }
}
