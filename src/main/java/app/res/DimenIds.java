package app.res;

import reg.jaldavex.sport.R;

/**
 * Holder of the dimen resource ids that the code reads under readable names. Each part adds the
 * members its files use in a block of its own.
 */
public final class DimenIds {
    private DimenIds() {
    }

    // part sport-core
    public static final int emptyButtonBottomMargin = R.dimen.emptyButtonBottomMargin;
    public static final int emptyViewPadding = R.dimen.emptyViewPadding;
    public static final int handicapIconSpacing = R.dimen.handicapIconSpacing;
    public static final int handicapPaddingEnd = R.dimen.handicapPaddingEnd;
    public static final int lightScoreboardHeight = R.dimen.lightScoreboardHeight;
    public static final int liveIconMargin = R.dimen.liveIconMargin;
    public static final int markerTextSize = R.dimen.markerTextSize;
    public static final int mission_claim_tooltip_arrow_size = R.dimen.mission_claim_tooltip_arrow_size;
    public static final int mission_claim_tooltip_offset = R.dimen.mission_claim_tooltip_offset;
    public static final int mission_claim_tooltip_padding_bottom = R.dimen.mission_claim_tooltip_padding_bottom;
    public static final int mission_claim_tooltip_padding_left = R.dimen.mission_claim_tooltip_padding_left;
    public static final int mission_claim_tooltip_padding_right = R.dimen.mission_claim_tooltip_padding_right;
    public static final int mission_claim_tooltip_padding_top = R.dimen.mission_claim_tooltip_padding_top;
    public static final int scoreboard_height = R.dimen.scoreboard_height;
    public static final int selectionTopMargin = R.dimen.selectionTopMargin;
    public static final int setScoreTextSize = R.dimen.setScoreTextSize;
    public static final int tennisScoreboardHeight = R.dimen.tennisScoreboardHeight;
    public static final int titleMinHeight = R.dimen.titleMinHeight;
}
