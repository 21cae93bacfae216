package app.res;

import reg.jaldavex.sport.R;

/**
 * Holder of the color resource ids that the code reads under readable names. Each part adds the
 * members its files use in a block of its own.
 */
public final class ColorIds {
    private ColorIds() {
    }

    // part sport-galsavex
    public static final int boostHighlight = R.color.boostHighlight;
    public static final int multiplusAccent = R.color.multiplusAccent;
    public static final int systemSpinnerHeaderColor = R.color.systemSpinnerHeaderColor;
}
