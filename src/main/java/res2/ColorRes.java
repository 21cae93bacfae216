package res2;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class ColorRes {
    private ColorRes() {
    }

    public static final int separator = R.color.separator;
}
