package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class DimenResources {
    private DimenResources() {
    }

    public static final int lightItemSpacing = R.dimen.lightItemSpacing;
    public static final int itemSpacing = R.dimen.itemSpacing;
}
