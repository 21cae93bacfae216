package resources;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class FontResources {
    private FontResources() {
    }

    public static final int bold = R.font.bold;
}
