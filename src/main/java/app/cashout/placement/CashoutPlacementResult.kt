package app.cashout.placement

import java.math.BigDecimal

/**
 * reOfferNewAmount is set only when the response carries a maximal amount.
 */
data class CashoutPlacementResult(
    val status: OfferResult,
    val reOfferNewAmount: BigDecimal?,
    val securityData: String?
)
