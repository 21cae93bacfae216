package res2;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names. Each part adds the members its
 * files use in a block of its own.
 */
public final class StringRes {
    private StringRes() {
    }

    // part documents
    public static final int collapseLabel = R.string.collapseLabel;
    public static final int expandLabel = R.string.expandLabel;
}
