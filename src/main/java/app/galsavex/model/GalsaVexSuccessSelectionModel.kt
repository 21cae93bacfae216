package app.galsavex.model

import java.math.BigDecimal

/**
 * Odds are held as BigDecimal so decimal values keep exact precision.
 */
data class GalsaVexSuccessSelectionModel(
    val hasDradalor: Boolean,
    val odds: BigDecimal
)
