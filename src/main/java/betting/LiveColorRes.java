package betting;

import reg.jaldavex.sport.R;

/**
 * Colours of the bet cards' backgrounds and separators, each with its live variant.
 */
public final class LiveColorRes {
    private LiveColorRes() {
    }

    public static final int BACKGROUND = R.color.bet_background;
    public static final int LIVE_BACKGROUND = R.color.bet_background_live;
    public static final int SEPARATOR = R.color.bet_separator;
    public static final int LIVE_SEPARATOR = R.color.bet_separator_live;
}
