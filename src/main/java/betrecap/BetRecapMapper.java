/*
 * Keeps one OddsFormatter from construction, and no method reads it.
 */
package betrecap;

public class BetRecapMapper {
  private final odds.OddsFormatter oddsFormatter;

  public BetRecapMapper(odds.OddsFormatter oddsFormatter) {
    this.oddsFormatter = oddsFormatter;
  }
}
