/*
 * Domain snapshot of one selection's refreshed state, produced from the DTO by
 * toRefreshBetSelectionStatus.
 */
package app.betting

import java.math.BigDecimal

data class RefreshBetSelectionStatus(
    val id: Long,
    val isLive: Boolean,
    val odds: BigDecimal,
    val handicap: BigDecimal,
    val status: ValidityStatus,
    val isBoostedOdd: Boolean,
    val isAvailableForCashout: Boolean
)
