package com.jaldavex.androidpokermodule.features.game;

import navigation.Navigator;
import preferences.PokerPreferences;

/**
 * Both methods write directly into TwisterRegisterDialog fields, which must stay non-private for
 * this to compile.
 */
public final class PokerTableFragment_MembersInjector {

    public static void injectGameStore(TwisterRegisterDialog twisterRegisterDialog, Navigator navigator) {
        twisterRegisterDialog.navigator = navigator;
    }

    public static void injectTableStore(TwisterRegisterDialog twisterRegisterDialog, PokerPreferences pokerPreferences) {
        twisterRegisterDialog.pokerPreferences = pokerPreferences;
    }

}
