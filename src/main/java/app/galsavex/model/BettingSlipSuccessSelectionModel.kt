/*
 * Pairs a selection's odds, kept as BigDecimal, with whether a freebet applies.
 */
package app.galsavex.model

import java.math.BigDecimal

data class BettingSlipSuccessSelectionModel(
    val hasFreebet: Boolean,
    val odds: BigDecimal
)
