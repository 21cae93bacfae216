package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names. Each part adds the members its
 * files use in a block of its own.
 */
public final class IconRes {
    private IconRes() {
    }

    // part mybets-live
    public static final int VAR = R.raw.scoreboard_action_var;
}
