package app.res;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class PluralIds {
    private PluralIds() {
    }

    public static final int multiplusSelections = R.plurals.multiplusSelections;
}
