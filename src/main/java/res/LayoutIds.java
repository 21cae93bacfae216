/*
 * Renames three R.layout ids; lightScoreboard reads view_light_scoreboard, dropping the view_
 * prefix.
 */
package res;

import reg.jaldavex.sport.R;

public final class LayoutIds {
    public static final int hotMarket = R.layout.hot_market;

    public static final int lightScoreboard = R.layout.view_light_scoreboard;
    public static final int noContestantScoreboard = R.layout.view_no_contestant_scoreboard;
}
