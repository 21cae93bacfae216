package app.theme;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class Dimens {
    private Dimens() {
    }

    public static final int cardElevation = R.dimen.cardElevation;
    public static final int cardRadius = R.dimen.cardRadius;
}
