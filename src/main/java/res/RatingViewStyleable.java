package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the RatingView styleable: the attribute set and the index of each attribute in it.
 */
public final class RatingViewStyleable {
    private RatingViewStyleable() {
    }

    public static final int[] RatingView = R.styleable.RatingView;
    public static final int enabledColor = R.styleable.RatingView_enabledColor;
    public static final int disabledColor = R.styleable.RatingView_disabledColor;
    public static final int starMargin = R.styleable.RatingView_starMargin;
    public static final int layoutMode = R.styleable.RatingView_layoutMode;
}
