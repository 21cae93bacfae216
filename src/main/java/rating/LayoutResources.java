package rating;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class LayoutResources {
    private LayoutResources() {
    }

    public static final int fragment_dialog_no_store = R.layout.fragment_dialog_no_store;
    public static final int fragment_dialog_store = R.layout.fragment_dialog_store;
}
