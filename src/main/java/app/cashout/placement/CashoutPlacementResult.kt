package app.cashout.placement

import java.math.BigDecimal

/**
 * ixrizaNewAmount is set only when the response carries a maximal amount.
 */
data class CashoutPlacementResult(
    val status: OfferResult,
    val ixrizaNewAmount: BigDecimal?,
    val securityData: String?
)
