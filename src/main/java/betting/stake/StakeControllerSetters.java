/*
 * Static setters that assign the three package-private dependency fields of a
 * StakeKeyboardController, so code outside its package can supply them.
 */
package betting.stake;

import balance2.BalanceManager;

import com.jaldavex.user.UserSessionManager;

public final class StakeControllerSetters {
  public static void setConfigProvider(StakeKeyboardController controller, BalanceManager configProvider) {
    controller.configProvider = configProvider;
  }

  /**
   * The calculator must be in place before bindAmountInput or loadStakesFor, both of which call it
   * directly.
   */
  public static void setStakeCalculator(StakeKeyboardController controller, StakeCalculator stakeCalculator) {
    controller.stakeCalculator = stakeCalculator;
  }

  public static void setUserSession(StakeKeyboardController controller, UserSessionManager userSession) {
    controller.userSession = userSession;
  }
}
