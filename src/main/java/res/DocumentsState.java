package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class DocumentsState {
    private DocumentsState() {
    }

    public static final int layout = R.layout.evtavio_card;
}
