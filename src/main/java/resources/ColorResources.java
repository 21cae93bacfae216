package resources;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names. Each part adds the members its
 * files use in a block of its own.
 */
public final class ColorResources {
    private ColorResources() {
    }

    // part login-account
    public static final int highlight = R.color.personal_information_value;
}
