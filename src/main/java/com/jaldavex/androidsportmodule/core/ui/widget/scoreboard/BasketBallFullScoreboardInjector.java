/*
 * Assigns a supplied time formatter directly to the timeFormatter field of a basketball full
 * scoreboard view.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

public final class BasketBallFullScoreboardInjector {
    public static void injectTimeFormatter(BasketBallFullScoreboardView instance, ElapsedTimeFormatter timeFormatter) { instance.timeFormatter = timeFormatter; }
}
