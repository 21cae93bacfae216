package resources;

import reg.jaldavex.sport.R;

/**
 * Holder of the bet status icons that app.alleto.SelectionIconCalculator picks from a selection's
 * flags (A live, B lost, C won, D cancelled, else the default), with a count or without.
 */
public final class IconResources {
    private IconResources() {
    }

    // Read by app/alleto.
    public static final int optionA = R.drawable.bet_status_live;
    public static final int optionB = R.drawable.bet_status_lost;
    public static final int optionCWithCount = R.drawable.bet_status_won_with_count;
    public static final int optionCEmpty = R.drawable.bet_status_won_empty;
    public static final int optionDWithCount = R.drawable.bet_status_cancelled_with_count;
    public static final int optionDEmpty = R.drawable.bet_status_cancelled_empty;
    public static final int defaultWithCount = R.drawable.bet_status_default_with_count;
    public static final int defaultEmpty = R.drawable.bet_status_default_empty;
}
