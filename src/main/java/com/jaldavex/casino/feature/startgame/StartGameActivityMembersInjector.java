/*
 * Static setters that write a GameNavigator and a StartGameViewModel factory into package-visible
 * fields of a StartGameActivity.
 */
package com.jaldavex.casino.feature.startgame;

import app.games.navigation.GameNavigator;

public final class StartGameActivityMembersInjector {

    /**
     * Sets navigator, not any analytics field, despite the name.
     */
    public static void injectCasinoAnalytics(StartGameActivity startGameActivity, GameNavigator gameNavigator) {
        startGameActivity.navigator = gameNavigator;
    }

    public static void injectStartGameViewModelFactory(StartGameActivity startGameActivity, StartGameViewModel.ViewModelFactory viewModelFactory) {
        startGameActivity.viewModelFactory = viewModelFactory;
    }
}
