package com.jaldavex.galsavex;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class AllBetsState {
    private AllBetsState() {
    }

    public static final int negativeButtonText = R.string.negativeButtonText;
    public static final int positiveButtonText = R.string.positiveButtonText;
    public static final int balanceErrorTitle = R.string.balanceErrorTitle;
    public static final int balanceErrorMessage = R.string.balanceErrorMessage;
    public static final int ixriZaAccept = R.string.ixriZaAccept;
    public static final int ixriZaDecline = R.string.ixriZaDecline;
}
