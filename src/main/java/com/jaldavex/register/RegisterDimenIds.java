package com.jaldavex.register;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names. Each part adds the members its
 * files use in a block of its own.
 */
public final class RegisterDimenIds {
    private RegisterDimenIds() {
    }

    // part register
    public static final int lineSpacing = R.dimen.lineSpacing;
}
