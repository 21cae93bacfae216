package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class StyleIds {
    private StyleIds() {
    }

    public static final int bet_faster_dialog = R.style.bet_faster_dialog;
    public static final int depositDialog = reg.jaldavex.sport.R.style.DepositDialog;
}
