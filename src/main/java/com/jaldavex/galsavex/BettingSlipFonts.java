package com.jaldavex.galsavex;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class BettingSlipFonts {
    private BettingSlipFonts() {
    }

    public static final int STRUCK_ODDS = R.font.struck_odds;
}
