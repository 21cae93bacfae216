/*
 * Copies eight scoreboard layout resource ids into static final ints; the private constructor
 * keeps the class from being instantiated.
 */
package scoreboardres;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    /**
     * Field and resource names diverge in places: recyclerLayoutId is scoreboard_recycler_list and
     * fullLayoutId is scoreboard_full_banner.
     */
    public static final int animatedBannerLayoutId = R.layout.scoreboard_animated_banner;
    public static final int contestantsLayoutId = R.layout.scoreboard_contestants;
    public static final int lottieBannerLayoutId = R.layout.scoreboard_lottie_banner;
    public static final int recyclerLayoutId = R.layout.scoreboard_recycler_list;
    public static final int fullLayoutId = R.layout.scoreboard_full_banner;
    public static final int headerLayoutId = R.layout.scoreboard_header_text;
    public static final int statsLayoutId = R.layout.scoreboard_stats;
    public static final int teamsLayoutId = R.layout.scoreboard_teams;
}
