package com.jaldavex.galsavex;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names. Each part adds the members its
 * files use in a block of its own.
 */
public final class AllBetsState {
    private AllBetsState() {
    }

    // part betslip
    public static final int negativeButtonText = R.string.negativeButtonText;
    public static final int positiveButtonText = R.string.positiveButtonText;
    public static final int balanceErrorTitle = R.string.balanceErrorTitle;
    public static final int balanceErrorMessage = R.string.balanceErrorMessage;
    public static final int ixriZaAccept = R.string.ixriZaAccept;
    public static final int ixriZaDecline = R.string.ixriZaDecline;
}
