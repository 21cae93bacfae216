/*
 * Static setters for a TwisterWebViewFragment. One stores a PokerNavigator as navigator, and the
 * other stores a ready PokerGameViewModel instance, not a factory, as viewModel.
 */
package com.jaldavex.androidpokermodule.features.game;

import poker.PokerNavigator;

public final class PokerGameViewModel_MembersInjector {

    public static void injectGameStore(TwisterWebViewFragment twisterWebViewFragment, PokerNavigator navigator) {
        twisterWebViewFragment.navigator = navigator;
    }

    public static void injectViewModelFactory(TwisterWebViewFragment twisterWebViewFragment, PokerGameViewModel pokerGameViewModel) {
        twisterWebViewFragment.viewModel = pokerGameViewModel;
    }
}
