package com.jaldavex.androidsportmodule.features.galsavex.betfaster;

import com.jaldavex.androidsportmodule.features.galsavex.recap.GalsaVexRecap;

/**
 * Callback from BetFasterFragment, wired in BaseGalsaVexFragment.onAttachFragment.
 */
public interface BetFasterListener {

    void onBetFasterResult(GalsaVexRecap result, boolean removeSelectionOnFinish);
}
