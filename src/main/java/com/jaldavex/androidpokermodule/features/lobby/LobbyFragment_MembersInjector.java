/*
 * Four static setters that each write one field of a PokerLobbyFragment: its BackToTopManager, its
 * PokerNavigator, its PokerPreferences and its PokerLobbyViewModel. No setter reads or depends on
 * another, so they can be called in any order.
 */
package com.jaldavex.androidpokermodule.features.lobby;

import com.jaldavex.sdk.backtotop.BackToTopManager;

import poker.PokerNavigator;
import poker.PokerPreferences;

public final class LobbyFragment_MembersInjector {


    public static void injectBackToTop(PokerLobbyFragment pokerLobbyFragment, BackToTopManager backToTopManager) {
        pokerLobbyFragment.backToTopManager = backToTopManager;
    }

    public static void injectLobbyStore(PokerLobbyFragment pokerLobbyFragment, PokerNavigator navigator) {
        pokerLobbyFragment.navigator = navigator;
    }

    public static void injectTableStore(PokerLobbyFragment pokerLobbyFragment, PokerPreferences pokerPreferences) {
        pokerLobbyFragment.pokerPreferences = pokerPreferences;
    }

    /**
     * Stores a ready view model instance in viewModel; no listener object is involved.
     */
    public static void injectListener(PokerLobbyFragment pokerLobbyFragment,PokerLobbyViewModel viewModel) {
        pokerLobbyFragment.viewModel = viewModel;
    }

}
