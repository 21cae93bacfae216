package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class IconRes {
    private IconRes() {
    }

    public static final int VAR = R.raw.scoreboard_action_var;
}
