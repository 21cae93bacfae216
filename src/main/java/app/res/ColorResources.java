package app.res;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class ColorResources {
    private ColorResources() {
    }

    public static final int defaultValueColor = R.color.defaultValueColor;
    public static final int labelTextColor = R.color.labelTextColor;
}
