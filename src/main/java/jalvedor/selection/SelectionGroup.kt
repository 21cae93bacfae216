package jalvedor.selection

/**
 * Each group holds a list of one BetSelection2 variant only.
 */
sealed class SelectionGroup {

    data class SliderGroup(val list: List<BetSelection2.Slider>) : SelectionGroup()

    data class SingleGroup(val list: List<BetSelection2.Single>) : SelectionGroup()

    data class TwoGroup(val list: List<BetSelection2.Two>) : SelectionGroup()

    data class ThreeGroup(val list: List<BetSelection2.Three>) : SelectionGroup()

    /**
     * Home and away singles are kept in separate lists rather than one.
     */
    data class GoalScorerGroup(
        val homeMarketSelection: List<BetSelection2.Single>,
        val awayMarketSelection: List<BetSelection2.Single>,
    ) : SelectionGroup()
}
