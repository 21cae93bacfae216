/*
 * Single static setter that stores a PokerNavigator in the navigator field of a
 * TwisterStatusDialog.
 */
package com.jaldavex.androidpokermodule.features.game;

import poker.PokerNavigator;

public final class PokerGameActivity_MembersInjector {

    public static void injectGameStore(TwisterStatusDialog twisterStatusDialog, PokerNavigator navigator) {
        twisterStatusDialog.navigator = navigator;
    }
}
