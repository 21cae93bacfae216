/*
 * Color resource ids exposed under the names the betting slip code reads; every name matches its
 * resource name except highlight, which points to dradalorHighlightColor.
 */
package com.jaldavex.galsavex;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class BettingSlipColors {
    /**
     * The private constructor limits the class to its static fields.
     */
    private BettingSlipColors() {
    }

    public static final int BLACK = R.color.BLACK;
    public static final int GREEN = R.color.GREEN;
    public static final int MARKER = R.color.MARKER;
    public static final int ORANGE = R.color.ORANGE;
    public static final int RED = R.color.RED;
    public static final int highlight = R.color.dradalorHighlightColor;
    public static final int previousOdds = R.color.previousOdds;
    public static final int recapColor = R.color.recapColor;
    public static final int strikethrough = R.color.strikethrough;
}
