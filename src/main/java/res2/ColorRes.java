package res2;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names. Each part adds the members its
 * files use in a block of its own.
 */
public final class ColorRes {
    private ColorRes() {
    }

    // part documents
    public static final int separator = R.color.separator;
}
