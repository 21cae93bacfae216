/*
 * Plain odds entry for one selection; id defaults to -1 when unset.
 */
package app.market.model

data class OddSelection(
    val id: Long = -1,
    val name: String = "",
    val odds: Double = 0.0,
    val isBoost: Boolean = false,
    val isSuspended: Boolean = false,
    val isLive: Boolean = false
)
