package resources;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names. Each part adds the members its
 * files use in a block of its own.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    // part casino-poker
    public static final int titleItem = R.layout.title_item;

    // part casino-poker
    public static final int button = R.layout.button;
    public static final int card = R.layout.card;
    public static final int threeText = R.layout.three_text;
}
