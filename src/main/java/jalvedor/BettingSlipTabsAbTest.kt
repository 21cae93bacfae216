package jalvedor

import abtest.ABTest
import app.jalvedor.BettingSlipTabsVariant
import app.jalvedor.BettingSlipWithTabs
import app.jalvedor.BettingSlipWithoutTabs

/**
 * The betting slip tabs experiment that the splash launches: the slip keeps its tabs unless the
 * variant received removes them.
 */
object BettingSlipTabsAbTest : ABTest<BettingSlipTabsVariant>(
    name = "betting_slip_tabs_removal_q121",
    defaultExperience = BettingSlipWithTabs.WITH_TABS,
    BettingSlipWithoutTabs.WITHOUT_TABS
)
