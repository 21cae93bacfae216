package app.resources4;

import reg.jaldavex.sport.R;

/**
 * The layouts the privacy centre bindings (binding2) inflate.
 */
public final class Layouts {
    private Layouts() {
    }

    public static final int switchRow = R.layout.switch_row;
}
