/*
 * Static setters for a TwisterRegisterDialog. One assigns a PokerNavigator to its navigator field
 * and the other assigns a PokerPreferences to its pokerPreferences field; each writes only its own
 * field.
 */
package com.jaldavex.androidpokermodule.features.game;

import poker.PokerNavigator;
import poker.PokerPreferences;

public final class PokerTableFragment_MembersInjector {

    public static void injectGameStore(TwisterRegisterDialog twisterRegisterDialog, PokerNavigator navigator) {
        twisterRegisterDialog.navigator = navigator;
    }

    public static void injectTableStore(TwisterRegisterDialog twisterRegisterDialog, PokerPreferences pokerPreferences) {
        twisterRegisterDialog.pokerPreferences = pokerPreferences;
    }

}
