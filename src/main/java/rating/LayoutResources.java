package rating;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names. Each part adds the members its
 * files use in a block of its own.
 */
public final class LayoutResources {
    private LayoutResources() {
    }

    // part app-start
    public static final int fragment_dialog_no_store = R.layout.fragment_dialog_no_store;
    public static final int fragment_dialog_store = R.layout.fragment_dialog_store;
}
