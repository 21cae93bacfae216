/*
 * Lists three game sections, CASINO, POKER and MORE_GAMES, whose ordinals are 0 to 2 in that
 * order.
 */
package app.di.factory;

public enum GameSection {
    CASINO,
    POKER,
    MORE_GAMES;
}
