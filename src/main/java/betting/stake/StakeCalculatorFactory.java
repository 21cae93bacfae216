/*
 * Builds a StakeCalculator from its two dependencies; this public static method lets code outside
 * the package reach the calculator's package-private constructor.
 */
package betting.stake;

import app.betting.OddsProvider;

import app.injection2.SuggestedStakeStorage;

public final class StakeCalculatorFactory {
  public static StakeCalculator create(SuggestedStakeStorage stakeRepository, OddsProvider limitsProvider) {
    return new StakeCalculator(stakeRepository, limitsProvider);
  }
}
