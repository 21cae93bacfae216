/*
 * Holds three mutable stake lists, one per known bet type string, and returns the list matching a
 * bet type; any other type gets a new empty list that nothing keeps.
 */
package app.injection2

class StakeCache {

    val single = mutableListOf<StakeOccurrence>()
    val multiple = mutableListOf<StakeOccurrence>()
    val system = mutableListOf<StakeOccurrence>()

    fun forBetType(betType: String): MutableList<StakeOccurrence> {
        return when (betType) {
            "single_bet" -> single
            "multiple_live_bet" -> multiple
            "system_bet" -> system
            else -> mutableListOf()
        }
    }
}
