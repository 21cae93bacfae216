package rating;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names. Each part adds the members its
 * files use in a block of its own.
 */
public final class StyleResources {
    private StyleResources() {
    }

    // part app-start
    public static final int RatingDialog = R.style.RatingDialog;
    public static final int RatingDialogAnimation = R.style.RatingDialogAnimation;
}
