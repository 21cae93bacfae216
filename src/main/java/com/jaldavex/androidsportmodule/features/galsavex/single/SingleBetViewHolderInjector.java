/*
 * Sets two collaborators on a SingleBetViewHolder by writing its fields directly; the
 * PlaceBetRepository passed as selectionProvider lands in the holder's statusProvider field, not a
 * field named after the parameter.
 */
package com.jaldavex.androidsportmodule.features.galsavex.single;

import com.jaldavex.mission.manager.FreebetEligibilityProvider;

import placebet.PlaceBetRepository;

public final class SingleBetViewHolderInjector {
    public static void injectMissionManager(SingleBetViewHolder singleBetViewHolder, FreebetEligibilityProvider missionManager) {
        singleBetViewHolder.missionManager = missionManager;
    }

    public static void injectSelectionProvider(SingleBetViewHolder singleBetViewHolder, PlaceBetRepository selectionProvider) {
        singleBetViewHolder.statusProvider = selectionProvider;
    }
}
