package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class CasinoLoaderAnimations {
    private CasinoLoaderAnimations() {
    }

    public static final int loader = R.raw.loader;
}
