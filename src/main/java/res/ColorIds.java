package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names. Each part adds the members its
 * files use in a block of its own.
 */
public final class ColorIds {
    private ColorIds() {
    }

    // part sport-galsavex
    public static final int DEFAULT = R.color.DEFAULT;
    public static final int NEUTRAL = R.color.NEUTRAL;
    public static final int odds_highlight = R.color.odds_highlight;
    public static final int strikethrough = R.color.strikethrough;
    public static final int tooltip_background = R.color.tooltip_background;
}
