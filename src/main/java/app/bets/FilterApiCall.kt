/*
 * Holds included and excluded sport ids for the bets query, and both default to empty.
 */
package app.bets

data class FilterApiCall(
    val includedSportIds: List<Int> = emptyList(),
    val excludedSportIds: List<Int> = emptyList()
)
