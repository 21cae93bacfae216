/*
 * Keeps an OddsProvider and an untyped configuration object, both given at construction, in
 * private final fields.
 */
package stakes;

public class StakeManager {
  private final app.betting.OddsProvider stakeLimits;

  private final Object stakeConfiguration;

  public StakeManager(app.betting.OddsProvider stakeLimits, Object stakeConfiguration) {
    this.stakeLimits = stakeLimits;
    this.stakeConfiguration = stakeConfiguration;
  }
}
