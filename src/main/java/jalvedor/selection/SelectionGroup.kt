/*
 * Groups bet selections of one layout kind into a list, with goal scorer selections split into
 * separate home and away lists.
 */
package jalvedor.selection

sealed class SelectionGroup {

    data class SliderGroup(val list: List<BetSelection2.SliderSelection>) : SelectionGroup()

    data class SingleGroup(val list: List<BetSelection2.SingleSelection>) : SelectionGroup()

    data class TwoGroup(val list: List<BetSelection2.TwoSelection>) : SelectionGroup()

    data class ThreeGroup(val list: List<BetSelection2.ThreeSelection>) : SelectionGroup()

    /**
     * The home and away lists are independent and may differ in length.
     */
    data class GoalScorerGroup(
        val homeMarketSelection: List<BetSelection2.SingleSelection>,
        val awayMarketSelection: List<BetSelection2.SingleSelection>,
    ) : SelectionGroup()
}
