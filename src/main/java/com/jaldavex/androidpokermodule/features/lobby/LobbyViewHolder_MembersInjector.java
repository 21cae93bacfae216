/*
 * One static setter that stores a PokerTutorialViewModel in a PokerTutorialFragment's viewModel
 * field.
 */
package com.jaldavex.androidpokermodule.features.lobby;

public final class LobbyViewHolder_MembersInjector {
    public static void injectListener(PokerTutorialFragment pokerTutorialFragment,PokerTutorialViewModel viewModel) {
        pokerTutorialFragment.viewModel = viewModel;
    }

}
