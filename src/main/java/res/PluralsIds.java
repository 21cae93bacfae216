package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class PluralsIds {
    private PluralsIds() {
    }

    public static final int Selection = R.plurals.Selection;
}
