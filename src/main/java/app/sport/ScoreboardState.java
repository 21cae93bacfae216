/*
 * Defines state flags, a compatibility check against a Scoreboard, and a GameSection status label;
 * implementations decide each answer.
 */
package app.sport;

import app.di.factory.GameSection;

import com.jaldavex.androidsportmodule.domain.models.Scoreboard;

public interface ScoreboardState {

    boolean isLive();

    boolean isSettled();

    boolean isCompatibleWith(Scoreboard scoreboard);

    GameSection getStatusLabel();

    boolean isEnabled();

    boolean isPreMatch();

    boolean isVisible();

    boolean isExpanded();
}
