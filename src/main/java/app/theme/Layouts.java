package app.theme;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names. Each part adds the members its
 * files use in a block of its own.
 */
public final class Layouts {
    private Layouts() {
    }

    // part account-services
    public static final int limitsView = R.layout.limits_view;
}
