package com.jaldavex.galsavex;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class BettingSlipIcons {
    private BettingSlipIcons() {
    }

    public static final int DECREASE = R.drawable.decrease;
    public static final int INCREASE = R.drawable.increase;
}
