/*
 * Provides static helpers that assign the app configuration, date formatter and tennis score
 * checker directly into a ScoreboardView's fields. Each method sets one field and does not check
 * the value passed.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import app.galsavex.ScoreboardChecker;
import configuration.AppConfiguration;
import app.format.DateFormatter;

public final class ScoreboardViewInjector {
    public static void injectSportsResources(ScoreboardView instance, AppConfiguration sportsResources) { instance.sportsResources = sportsResources; }

    public static void injectTimeHelper(ScoreboardView instance, DateFormatter timeHelper) { instance.timeHelper = timeHelper; }

    public static void injectTennisGameScoreChecker(ScoreboardView instance, ScoreboardChecker tennisGameScoreChecker) { instance.tennisGameScoreChecker = tennisGameScoreChecker; }
}
