package resources;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names. Each part adds the members its
 * files use in a block of its own.
 */
public final class StringIds {
    private StringIds() {
    }

    // part sport-galsavex
    public static final int system_bet_label = R.string.system_bet_label;
}
