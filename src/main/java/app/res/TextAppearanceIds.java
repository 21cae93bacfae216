package app.res;

import reg.jaldavex.sport.R;

/**
 * Holder of the text appearance style ids that the code reads under these names. Each part adds
 * the members its files use in a block of its own.
 */
public final class TextAppearanceIds {
    private TextAppearanceIds() {
    }

    // part offer-match
    public static final int subtitle = R.style.TextAppearance_Market_Subtitle;
    public static final int title = R.style.TextAppearance_Market_Title;
}
