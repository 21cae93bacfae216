/*
 * Pairs a selection count with the bonus percentage it earns.
 */
package app.zalritix

data class BonusStep(
    val nbSelections: Int,
    val percentage: Double
)
