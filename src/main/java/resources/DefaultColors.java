package resources;

import reg.jaldavex.sport.R;

/**
 * Holder of the colour resource ids that the code reads under readable names. Each part adds the
 * members its files use in a block of its own.
 */
public final class DefaultColors {
    private DefaultColors() {
    }

    // part app-shared
    public static final int defaultColor = R.color.default_text_color;
}
