/*
 * Carries the amounts, bet id and flags describing one cashout request.
 */
package app.cashout.placement

import java.math.BigDecimal

data class CashoutPlacement(
    val cashoutAmount: BigDecimal,
    val stakeAmount: BigDecimal,
    val isTotalCashout: Boolean,
    val betId: String,
    val isLive: Boolean
)
