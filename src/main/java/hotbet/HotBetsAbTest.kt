package hotbet

import abtest.ABTest
import experiments.hotbet.HotBetDisabled
import experiments.hotbet.HotBetEnabled
import experiments.hotbet.HotBetVariant

/**
 * The hot bets experiment that the splash launches: without hot bets unless the variant received
 * says otherwise.
 */
object HotBetsAbTest : ABTest<HotBetVariant>(
    name = "hot_bet_q121",
    defaultExperience = HotBetDisabled.INSTANCE,
    HotBetEnabled.INSTANCE
)
