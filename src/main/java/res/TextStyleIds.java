package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the style resource ids that the code reads under readable names.
 */
public final class TextStyleIds {
    private TextStyleIds() {
    }

    public static final int label = R.style.label;
    public static final int text = R.style.text;
    public static final int labelStyleHighlighted = reg.jaldavex.sport.R.font.bold;
    public static final int labelStyle = reg.jaldavex.sport.R.font.medium;
    public static final int valueStyleHighlighted = reg.jaldavex.sport.R.font.bold;
    public static final int valueStyle = reg.jaldavex.sport.R.font.medium;
}
