package casino.resources;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class LayoutKeys {
    private LayoutKeys() {
    }

    public static final int gameView = R.layout.game_view;
    public static final int label = R.layout.label;
    public static final int seeMore = R.layout.see_more;
}
