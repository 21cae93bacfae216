package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class ColorResources {
    private ColorResources() {
    }

    public static final int text_bold = R.color.text_bold;
    public static final int text_green = R.color.text_green;
    public static final int text_red = R.color.text_red;
}
