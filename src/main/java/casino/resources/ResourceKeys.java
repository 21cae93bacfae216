package casino.resources;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class ResourceKeys {
    private ResourceKeys() {
    }

    public static final int casino_seeMore = R.string.casino_seeMore;
}
