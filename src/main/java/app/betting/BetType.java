/*
 * Names the four kinds of bet: single, singles, multiple and system.
 */
package app.betting;

public enum BetType {
  SINGLE,
  SINGLES,
  MULTIPLE,
  SYSTEM
}
