/*
 * Stores three collaborators in final fields and declares no method that uses them.
 * BetRecapManager_Factory passes them in this order.
 */
package betrecap;

public class BetRecapManager {
  /**
   * Typed Object, so it takes any value with no type check.
   */
  private final Object myBetsManager;

  private final com.jaldavex.galsavex.domain.BettingSlipManager bettingSlipManager;

  private final com.jaldavex.androidsportmodule.domain.sports.SportsRepository sportsManager;

  public BetRecapManager(Object myBetsManager, com.jaldavex.galsavex.domain.BettingSlipManager bettingSlipManager, com.jaldavex.androidsportmodule.domain.sports.SportsRepository sportsManager) {
    this.myBetsManager = myBetsManager;
    this.bettingSlipManager = bettingSlipManager;
    this.sportsManager = sportsManager;
  }
}
