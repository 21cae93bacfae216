/*
 * Pairs an id with expand and home-team flags, defaulting to false.
 */
package app.market.expanded

data class EventMarketExpandedData(
    val id: Long = 0,
    val isExpand: Boolean = false,
    val isHomeTeam: Boolean = false
)
