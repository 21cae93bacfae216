package com.jaldavex.galsavex;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class BettingSlipDimenIds {
    private BettingSlipDimenIds() {
    }

    public static final int endPadding = R.dimen.endPadding;
    public static final int startIconSize = R.dimen.startIconSize;
}
