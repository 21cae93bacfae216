package app.galsavex.model

import java.math.BigDecimal

/**
 * Odds are held as BigDecimal so decimal values keep exact precision.
 */
data class BettingSlipSuccessSelectionModel(
    val hasDradalor: Boolean,
    val odds: BigDecimal
)
