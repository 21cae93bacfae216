/*
 * Sets four dependencies on a lobby fragment by assigning each argument directly to a field, with
 * one static method per field. The method names do not all match the field written: injectTracker
 * stores a GameNavigator into navigator.
 */
package com.jaldavex.casino.feature.lobby;

import app.games.navigation.GameNavigator;

import com.jaldavex.casino.feature.BaseCasinoViewModel;
import com.jaldavex.sdk.backtotop.BackToTopManager;

public final class LobbyFragment_MembersInjector {
    public static void injectBackToTop(LobbyFragment lobbyFragment, BackToTopManager backToTopManager) {
        lobbyFragment.backToTopManager = backToTopManager;
    }

    public static void injectCasinoFactory(LobbyFragment lobbyFragment, BaseCasinoViewModel.BaseCasinoViewModelFactory baseCasinoViewModelFactory) {
        lobbyFragment.baseCasinoViewModelFactory = baseCasinoViewModelFactory;
    }

    /**
     * The lobby view-model factory goes into viewModelFactory, which is a separate field from the
     * casino factory set by injectCasinoFactory.
     */
    public static void injectLobbyFactory(LobbyFragment lobbyFragment, LobbyViewModel.AssistedFactory assistedFactory) {
        lobbyFragment.viewModelFactory = assistedFactory;
    }

    public static void injectTracker(LobbyFragment lobbyFragment, GameNavigator gameNavigator) {
        lobbyFragment.navigator = gameNavigator;
    }
}
