package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names. Each part adds the members its
 * files use in a block of its own.
 */
public final class ConstraintIds {
    private ConstraintIds() {
    }

    // part casino-poker
    /** The head of the rating's star chain: the first star. */
    public static final int chainHead = R.id.stripFirstImage;
}
