package res;

import reg.jaldavex.sport.R;

public final class LayoutIds {
    // part offer-match
    public static final int hotMarket = R.layout.hot_market;

    // part mybets-live
    public static final int lightScoreboard = R.layout.view_light_scoreboard;
    public static final int noContestantScoreboard = R.layout.view_no_contestant_scoreboard;
}
