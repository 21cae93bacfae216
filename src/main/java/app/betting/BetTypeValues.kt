/*
 * Holds an array of three Double values for each bet-type key, built through the nested Builder.
 * Each with-method stores its three arguments under a fixed key and returns the builder for
 * chaining. build() accepts the map only once the single, multiple live and system bet keys are
 * all present, and otherwise throws IllegalArgumentException.
 */
package app.betting

class BetTypeValues private constructor(
    private val valuesByBetType: Map<String, Array<Double>>
) {

    /**
     * Throws NullPointerException for any key missing from the map, such as a key other than the
     * three the builder requires.
     */
    fun getValuesFor(betType: String) = valuesByBetType[betType]!!

    data class Builder(
        var singleValues: MutableMap<String, Array<Double>> = HashMap()
    ) {
        fun build(): BetTypeValues {
            require(
                singleValues.containsKey("single_bet") &&
                    singleValues.containsKey("multiple_live_bet") &&
                    singleValues.containsKey("system_bet")
            ) { "Incomplete builder." }

            return BetTypeValues(singleValues)
        }

        fun withSingleBet(first: Double, second: Double, third: Double) = apply {
            singleValues["single_bet"] = arrayOf(first, second, third)
        }

        fun withMultipleLiveBet(first: Double, second: Double, third: Double) = apply {
            singleValues["multiple_live_bet"] = arrayOf(first, second, third)
        }

        fun withSystemBet(first: Double, second: Double, third: Double) = apply {
            singleValues["system_bet"] = arrayOf(first, second, third)
        }
    }
}
