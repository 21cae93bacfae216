/*
 * Static setters that write a GameNavigator and a StartGameDialogViewModel factory into
 * package-visible fields of a StartGameDialogFragment; each is a plain assignment.
 */
package com.jaldavex.casino.feature.startgame;

import app.games.navigation.GameNavigator;

public final class StartGameDialogFragmentMembersInjector {

    /**
     * Sets navigator, despite the name.
     */
    public static void injectCasinoAnalytics(StartGameDialogFragment startGameDialogFragment, GameNavigator gameNavigator) {
        startGameDialogFragment.navigator = gameNavigator;
    }

    public static void injectStartGameDialogViewModelFactory(StartGameDialogFragment startGameDialogFragment, StartGameDialogViewModel.ViewModelFactory viewModelFactory) {
        startGameDialogFragment.viewModelFactory = viewModelFactory;
    }
}
