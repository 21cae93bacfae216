/*
 * Renames three R.drawable ids: expandedIconId reads market_see_less_arrow and collapsedIconId
 * reads market_see_more_arrow.
 */
package res;

import reg.jaldavex.sport.R;

public final class DrawableIds {
    public static final int expandedIconId = R.drawable.market_see_less_arrow;
    public static final int collapsedIconId = R.drawable.market_see_more_arrow;
    public static final int roundedBackgroundId = R.drawable.market_rounded_bottom_background;
}
