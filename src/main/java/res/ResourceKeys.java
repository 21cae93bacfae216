package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names. Each part adds the members its
 * files use in a block of its own.
 */
public final class ResourceKeys {
    private ResourceKeys() {
    }

    // part casino-poker
    public static final int close = R.string.close;
}
