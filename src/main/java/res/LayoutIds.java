package res;

import reg.jaldavex.sport.R;

public final class LayoutIds {
    // part offer-match
    public static final int hotMarket = R.layout.hot_market;
}
