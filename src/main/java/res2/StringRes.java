package res2;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class StringRes {
    private StringRes() {
    }

    public static final int collapseLabel = R.string.collapseLabel;
    public static final int expandLabel = R.string.expandLabel;
}
