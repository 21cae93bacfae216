package app.res;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names. Each part adds the members its
 * files use in a block of its own.
 */
public final class PluralIds {
    private PluralIds() {
    }

    // part sport-galsavex
    public static final int multiplusSelections = R.plurals.multiplusSelections;
}
