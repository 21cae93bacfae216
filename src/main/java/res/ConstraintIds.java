package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class ConstraintIds {
    private ConstraintIds() {
    }

    /** The head of the rating's star chain: the first star. */
    public static final int chainHead = R.id.stripFirstImage;
}
