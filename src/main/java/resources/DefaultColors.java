package resources;

import reg.jaldavex.sport.R;

/**
 * Holder of the colour resource ids that the code reads under readable names.
 */
public final class DefaultColors {
    private DefaultColors() {
    }

    public static final int defaultColor = R.color.default_text_color;
}
