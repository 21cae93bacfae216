package jalvedor

import abtest.ABTest
import app.jalvedor.GalsaVexTabsVariant
import app.jalvedor.GalsaVexWithTabs
import app.jalvedor.GalsaVexWithoutTabs

/**
 * The betting slip tabs experiment that the splash launches: the slip keeps its tabs unless the
 * variant received removes them.
 */
object GalsaVexTabsAbTest : ABTest<GalsaVexTabsVariant>(
    name = "betting_slip_tabs_removal_q121",
    defaultExperience = GalsaVexWithTabs.WITH_TABS,
    GalsaVexWithoutTabs.WITHOUT_TABS
)
