/*
 * Keeps the odds format object given at construction in a final field.
 */
package odds;

public class OddsFormatter {
  private final Object oddsFormat;

  public OddsFormatter(Object oddsFormat) {
    this.oddsFormat = oddsFormat;
  }
}
