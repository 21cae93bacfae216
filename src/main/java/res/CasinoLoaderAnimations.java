package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names. Each part adds the members its
 * files use in a block of its own.
 */
public final class CasinoLoaderAnimations {
    private CasinoLoaderAnimations() {
    }

    // part casino-poker
    public static final int loader = R.raw.loader;
}
