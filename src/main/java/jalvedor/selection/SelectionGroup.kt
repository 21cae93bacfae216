package jalvedor.selection

/**
 * Each group holds a list of one BetSelection2 variant only.
 */
sealed class SelectionGroup {

    data class Slider(val list: List<BetSelection2.Slider>) : SelectionGroup()

    data class Single(val list: List<BetSelection2.Single>) : SelectionGroup()

    data class Two(val list: List<BetSelection2.Two>) : SelectionGroup()

    data class Three(val list: List<BetSelection2.Three>) : SelectionGroup()

    /**
     * Home and away singles are kept in separate lists rather than one.
     */
    data class GoalScorer(
        val homeMarketSelection: List<BetSelection2.Single>,
        val awayMarketSelection: List<BetSelection2.Single>,
    ) : SelectionGroup()
}
