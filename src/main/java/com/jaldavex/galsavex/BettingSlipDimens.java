package com.jaldavex.galsavex;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class BettingSlipDimens {
    private BettingSlipDimens() {
    }

    public static final int EMPTY_VIEW_PADDING = R.dimen.EMPTY_VIEW_PADDING;
    public static final int EMPTY_VIEW_SMALL_BUTTON_MARGIN = R.dimen.EMPTY_VIEW_SMALL_BUTTON_MARGIN;
    public static final int STRUCK_ODDS_TEXT_SIZE = R.dimen.STRUCK_ODDS_TEXT_SIZE;
    public static final int drawablePadding = R.dimen.drawablePadding;
    public static final int recapGuidelineMargin = R.dimen.recapGuidelineMargin;
}
