package com.jaldavex.galsavex;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names. Each part adds the members its
 * files use in a block of its own.
 */
public final class BettingSlipFonts {
    private BettingSlipFonts() {
    }

    // part betslip
    public static final int STRUCK_ODDS = R.font.struck_odds;
}
