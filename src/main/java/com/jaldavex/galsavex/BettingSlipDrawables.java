package com.jaldavex.galsavex;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class BettingSlipDrawables {
    private BettingSlipDrawables() {
    }

    public static final int challengeEligible = R.drawable.challenge_eligible;
    public static final int dradalor = R.drawable.dradalor;
}
