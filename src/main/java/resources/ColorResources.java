package resources;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class ColorResources {
    private ColorResources() {
    }

    public static final int highlight = R.color.personal_information_value;
}
