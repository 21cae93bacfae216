package com.jaldavex.androidpokermodule.features.game;

import navigation.Navigator;

/**
 * Targets TwisterWebViewFragment: one method sets its navigator and the other its viewModel field.
 */
public final class PokerGameViewModel_MembersInjector {

    public static void injectGameStore(TwisterWebViewFragment twisterWebViewFragment, Navigator navigator) {
        twisterWebViewFragment.navigator = navigator;
    }

    public static void injectViewModelFactory(TwisterWebViewFragment twisterWebViewFragment, PokerGameViewModel pokerGameViewModel) {
        twisterWebViewFragment.viewModel = pokerGameViewModel;
    }
}
