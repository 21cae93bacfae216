package com.jaldavex.androidpokermodule.features.game;

import navigation.Navigator;

/**
 * Despite the class name, the only target here is the navigator field of TwisterStatusDialog.
 */
public final class PokerGameActivity_MembersInjector {

    public static void injectGameStore(TwisterStatusDialog twisterStatusDialog, Navigator navigator) {
        twisterStatusDialog.navigator = navigator;
    }
}
