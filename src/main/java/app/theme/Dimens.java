package app.theme;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names. Each part adds the members its
 * files use in a block of its own.
 */
public final class Dimens {
    private Dimens() {
    }

    // part account-services
    public static final int cardElevation = R.dimen.cardElevation;
    public static final int cardRadius = R.dimen.cardRadius;
}
