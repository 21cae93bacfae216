package match.prompt;

import reg.jaldavex.sport.R;

/**
 * Holder of the layout resource ids that the code reads under readable names.
 */
public final class Layouts {
    private Layouts() {
    }

    public static final int carousel = R.layout.carousel;
    public static final int guideline = R.layout.guideline;
    public static final int imageRow = R.layout.image_row;
    public static final int marketSelection = R.layout.market_selection_row;
    public static final int market_selection = R.layout.market_selection;
    public static final int odds = R.layout.odds;
    public static final int roundedButton = R.layout.rounded_button;
    public static final int section = R.layout.section;
}
