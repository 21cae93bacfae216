/*
 * Runs the autoaccept_q120 A/B test, and reports auto-accept as on only when the ENABLED
 * experience is selected.
 */
package app.autoaccept

import abtest.ABTest

object AutoAcceptFlag : ABTest<AutoAcceptFlagBase>(
  name = "autoaccept_q120",
  defaultExperience = FlagHolder.DEFAULT,
  experiences = *arrayOf(FlagOption.ENABLED)
) {
  fun isAutoAcceptEnabled(): Boolean {
    return selected == FlagOption.ENABLED
  }
}
