package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names. Each part adds the members its
 * files use in a block of its own.
 */
public final class TextColors {
    private TextColors() {
    }

    // part documents
    public static final int declined = R.color.declined;
    public static final int validated = R.color.validated;
    public static final int waiting = R.color.waiting;
}
