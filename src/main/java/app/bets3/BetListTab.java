/*
 * Two tab values: BET_RECAP has ordinal 0 and MY_BETS has ordinal 1.
 */
package app.bets3;

public enum BetListTab {
    BET_RECAP,
    MY_BETS
}
