/*
 * Injects a PlaceBetRepository into a MultipleBetViewHolder by writing it straight into the
 * holder's bettingSlipStore field.
 */
package com.jaldavex.androidsportmodule.features.galsavex.multiple;

import placebet.PlaceBetRepository;

public final class MultipleBetViewHolderBinder {
    public static void setHolderState(MultipleBetViewHolder multipleBetViewHolder, PlaceBetRepository placeBetRepository) {
        // Replaces any earlier value; null is stored unchecked.
        multipleBetViewHolder.bettingSlipStore = placeBetRepository;
    }
}
