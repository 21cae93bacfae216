/*
 * Callback told which selection changed, with that selection passed in.
 */
package com.jaldavex.androidsportmodule.features.galsavex;

import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection;

public interface BettingSlipSelectionListener {
    void onSelectionChanged(BettingSlipSelection mBettingSlipSelection);
}
