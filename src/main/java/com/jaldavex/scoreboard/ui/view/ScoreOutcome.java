/*
 * Enumerates score outcomes: None, Equality, or a win for either opponent.
 */
package com.jaldavex.scoreboard.ui.view;

public enum ScoreOutcome {
    None,
    Equality,
    Opponent1Win,
    Opponent2Win
}
