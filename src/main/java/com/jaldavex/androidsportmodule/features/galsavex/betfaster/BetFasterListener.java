/*
 * Callback that receives a BettingSlipRecap result together with the removeSelectionOnFinish
 * boolean flag.
 */
package com.jaldavex.androidsportmodule.features.galsavex.betfaster;

import com.jaldavex.androidsportmodule.features.galsavex.recap.BettingSlipRecap;

public interface BetFasterListener {

    void onBetFasterResult(BettingSlipRecap result, boolean removeSelectionOnFinish);
}
