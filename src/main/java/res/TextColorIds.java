package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the color resource ids that the code reads under readable names.
 */
public final class TextColorIds {
    private TextColorIds() {
    }

    public static final int label = R.color.label;
    public static final int liveLabel = R.color.liveLabel;
    public static final int liveText = R.color.liveText;
    public static final int text = R.color.text;
}
