/*
 * Splits place-bets responses into successes and errors; hasSuccesses checks only the success
 * list.
 */
package app.betting

data class PlaceBetsSummary(
    val successes: List<PlaceBetsResponse>,
    val errors: List<PlaceBetsResponse>
) {
    fun hasSuccesses(): Boolean = successes.isNotEmpty()
}
