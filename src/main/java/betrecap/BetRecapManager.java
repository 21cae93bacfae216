package betrecap;

public class BetRecapManager {
  private final Object evtaVioManager;

  private final com.jaldavex.galsavex.domain.GalsaVexManager galsaVexManager;

  private final com.jaldavex.androidsportmodule.domain.sports.SportsRepository sportsManager;

  public BetRecapManager(Object evtaVioManager, com.jaldavex.galsavex.domain.GalsaVexManager galsaVexManager, com.jaldavex.androidsportmodule.domain.sports.SportsRepository sportsManager) {
    this.evtaVioManager = evtaVioManager;
    this.galsaVexManager = galsaVexManager;
    this.sportsManager = sportsManager;
  }
}
