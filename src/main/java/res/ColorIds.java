/*
 * Gives color ids from R.color readable names; each public static final int copies one R.color
 * field and nothing else runs. DEFAULT, NEUTRAL and neutral read three separate fields, so NEUTRAL
 * and neutral are not interchangeable.
 */
package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the color resource ids that the code reads under readable names.
 */
public final class ColorIds {
    private ColorIds() {
    }

    public static final int DEFAULT = R.color.DEFAULT;
    public static final int NEUTRAL = R.color.NEUTRAL;
    public static final int odds_highlight = R.color.odds_highlight;
    public static final int strikethrough = R.color.strikethrough;
    public static final int tooltip_background = R.color.tooltip_background;
    public static final int black = R.color.black;
    public static final int brownish_grey = R.color.brownish_grey;
    public static final int green = R.color.green;
    public static final int highlight = R.color.highlight;
    public static final int markerColor = R.color.markerColor;
    public static final int neutral = R.color.neutral;
    public static final int orange = R.color.orange;
    public static final int red = R.color.red;
    public static final int separator = R.color.separator;
    public static final int warm_grey = R.color.warm_grey;
    public static final int white = R.color.white;
    /**
     * Named apart from its resource: labelColor reads R.color.multiple_selection_label and
     * valueColor reads multiple_selection_value. The full package path names the same R class as
     * the import.
     */
    public static final int labelColor = reg.jaldavex.sport.R.color.multiple_selection_label;
    public static final int valueColor = reg.jaldavex.sport.R.color.multiple_selection_value;
    public static final int ACCENT = reg.jaldavex.sport.R.color.boost_accent;
}
