/*
 * Eight named bottom bar tabs, declared as plain constants with no fields.
 */
package reg.jaldavex.sport.features.bottombar;

public enum BottomBarTab {
    SPORT,
    ALL_BETS,
    POPULAR_BETS,
    MY_BETS,
    MISSIONS,
    CASINO,
    POKER,
    MORE_GAMES
}
