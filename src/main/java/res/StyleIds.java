package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names. Each part adds the members its
 * files use in a block of its own.
 */
public final class StyleIds {
    private StyleIds() {
    }

    // part sport-galsavex
    public static final int bet_faster_dialog = R.style.bet_faster_dialog;
    // part sport-features
    public static final int depositDialog = reg.jaldavex.sport.R.style.DepositDialog;
}
