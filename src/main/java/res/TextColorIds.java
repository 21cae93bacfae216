package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the color resource ids that the code reads under readable names. Each part adds
 * the members its files use in a block of its own.
 */
public final class TextColorIds {
    private TextColorIds() {
    }

    // part sport-core
    public static final int label = R.color.label;
    public static final int liveLabel = R.color.liveLabel;
    public static final int liveText = R.color.liveText;
    public static final int text = R.color.text;
}
