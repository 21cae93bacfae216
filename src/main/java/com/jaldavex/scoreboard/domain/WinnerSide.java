/*
 * Enumerates winner sides; ordinals 0, 1 and 2 follow declaration order, NO_ONE first.
 */
package com.jaldavex.scoreboard.domain;

public enum WinnerSide {
    NO_ONE,
    CONTESTANT_1,
    CONTESTANT_2;
}
