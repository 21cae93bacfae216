/*
 * Five named bottom bar sections, declared as plain constants without fields.
 */
package reg.jaldavex.sport.features.bottombar;

public enum BottomBarSection {
    SPORTS,
    ALL_BETS,
    POPULAR_BETS,
    MY_BETS_OR_MISSIONS,
    CROSS_SELL
}
