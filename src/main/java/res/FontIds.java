package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the font resource ids that the code reads under readable names. Each part adds
 * the members its files use in a block of its own.
 */
public final class FontIds {
    private FontIds() {
    }

    // part sport-galsavex
    public static final int bold = R.font.bold;
    public static final int defaultFont = R.font.default_font;
    public static final int odds = R.font.odds;
    // part sport-core
    public static final int markerFont = R.font.marker_font;
    // part sport-features
    public static final int BOLD = reg.jaldavex.sport.R.font.bold;
}
