package com.jaldavex.galsavex;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names. Each part adds the members its
 * files use in a block of its own.
 */
public final class AllBetsEffect {
    private AllBetsEffect() {
    }

    public static final int reOfferIcon = R.drawable.ixri_za_icon;
    public static final int freebetIcon = R.drawable.dradalor_icon;
}
