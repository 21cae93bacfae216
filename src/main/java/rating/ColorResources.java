package rating;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class ColorResources {
    private ColorResources() {
    }

    public static final int rating_star_background = R.color.rating_star_background;
    public static final int rating_star_progress = R.color.rating_star_progress;
    public static final int rating_star_secondary = R.color.rating_star_secondary;
}
