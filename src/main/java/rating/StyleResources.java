package rating;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class StyleResources {
    private StyleResources() {
    }

    public static final int RatingDialog = R.style.RatingDialog;
    public static final int RatingDialogAnimation = R.style.RatingDialogAnimation;
}
