package app.res;

import reg.jaldavex.sport.R;

/**
 * Holder of the text appearance style ids that the code reads under these names.
 */
public final class TextAppearanceIds {
    private TextAppearanceIds() {
    }

    public static final int subtitle = R.style.TextAppearance_Market_Subtitle;
    public static final int title = R.style.TextAppearance_Market_Title;
}
