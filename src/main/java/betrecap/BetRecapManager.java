package betrecap;

public class BetRecapManager {
  private final Object evtaVioManager;

  private final com.jaldavex.galsavex.domain.BettingSlipManager bettingSlipManager;

  private final com.jaldavex.androidsportmodule.domain.sports.SportsRepository sportsManager;

  public BetRecapManager(Object evtaVioManager, com.jaldavex.galsavex.domain.BettingSlipManager bettingSlipManager, com.jaldavex.androidsportmodule.domain.sports.SportsRepository sportsManager) {
    this.evtaVioManager = evtaVioManager;
    this.bettingSlipManager = bettingSlipManager;
    this.sportsManager = sportsManager;
  }
}
