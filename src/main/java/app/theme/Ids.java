package app.theme;

import reg.jaldavex.sport.R;

/**
 * Holder of the id resource ids that the code reads under readable names. Each part adds the
 * members its files use in a block of its own.
 */
public final class Ids {
    private Ids() {
    }

    // part app-shared
    public static final int heightAnimationTag = R.id.heightAnimationTag;

    // part account-services
    public static final int limitsView = R.id.limitsView;
    public static final int limitsViewContainer = R.id.limitsViewContainer;
    public static final int limitsViewTitle = R.id.limitsViewTitle;
    public static final int limitsViewSubtitle = R.id.limitsViewSubtitle;
}
