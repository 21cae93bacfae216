package strings;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class StringResources {
    private StringResources() {
    }

    public static final int registerAddressSubtitle = R.string.registerAddressSubtitle;
}
