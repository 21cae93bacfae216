package com.jaldavex.galsavex;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names. Each part adds the members its
 * files use in a block of its own.
 */
public final class BettingSlipIcons {
    private BettingSlipIcons() {
    }

    // part betslip
    public static final int DECREASE = R.drawable.decrease;
    public static final int INCREASE = R.drawable.increase;
}
