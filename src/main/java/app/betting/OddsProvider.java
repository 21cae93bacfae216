/*
 * Declares a lookup that returns an array of odds for a market description id.
 */
package app.betting;

public interface OddsProvider {

  Double[] getOdds(String marketDescriptionId);
}
