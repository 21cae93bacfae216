package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class ColorRes {
    private ColorRes() {
    }

    public static final int textPrimary = R.color.textPrimary;
    public static final int textAccent = R.color.textAccent;
    public static final int textSecondary = R.color.textSecondary;
    public static final int textTertiary = R.color.textTertiary;
    public static final int scoreboardBackground = R.color.scoreboardBackground;
}
