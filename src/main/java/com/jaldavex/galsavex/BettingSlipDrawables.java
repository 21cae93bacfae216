package com.jaldavex.galsavex;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names. Each part adds the members its
 * files use in a block of its own.
 */
public final class BettingSlipDrawables {
    private BettingSlipDrawables() {
    }

    // part betslip
    public static final int challengeEligible = R.drawable.challenge_eligible;
    public static final int dradalor = R.drawable.dradalor;
}
