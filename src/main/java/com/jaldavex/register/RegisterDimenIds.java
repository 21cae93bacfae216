package com.jaldavex.register;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class RegisterDimenIds {
    private RegisterDimenIds() {
    }

    public static final int lineSpacing = R.dimen.lineSpacing;
}
