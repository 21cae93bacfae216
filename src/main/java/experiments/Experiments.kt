package experiments

import experiments.hotbet.HotBetDisabled
import experiments.hotbet.HotBetEnabled
import experiments.hotbet.HotBetVariant

/**
 * The A/B test variants the app runs with. The hot-bet test runs as its disabled variant until
 * a variant is set.
 */
object Experiments {

    var hotBetVariant: HotBetVariant = HotBetDisabled.INSTANCE

    fun isWithHotBetsExperience(): Boolean = hotBetVariant == HotBetEnabled.INSTANCE
}
