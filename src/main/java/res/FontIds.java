package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the font resource ids that the code reads under readable names.
 */
public final class FontIds {
    private FontIds() {
    }

    public static final int bold = R.font.bold;
    public static final int defaultFont = R.font.default_font;
    public static final int odds = R.font.odds;
    public static final int markerFont = R.font.marker_font;
    public static final int BOLD = reg.jaldavex.sport.R.font.bold;
}
