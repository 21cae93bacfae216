package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names. Each part adds the members its
 * files use in a block of its own.
 */
public final class DimenResources {
    private DimenResources() {
    }

    // part mybets-live
    public static final int lightItemSpacing = R.dimen.lightItemSpacing;
    public static final int itemSpacing = R.dimen.itemSpacing;
}
