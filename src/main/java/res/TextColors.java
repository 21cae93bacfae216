package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class TextColors {
    private TextColors() {
    }

    public static final int declined = R.color.declined;
    public static final int validated = R.color.validated;
    public static final int waiting = R.color.waiting;
}
