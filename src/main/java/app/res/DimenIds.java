/*
 * Copies dimension resource ids from R into static fields so other code can name them through one
 * class. Each field holds the id, not a size; the pixel value comes from resolving the id, for
 * example with Resources.getDimensionPixelSize.
 */
package app.res;

import reg.jaldavex.sport.R;

/**
 * Holder of the dimen resource ids that the code reads under readable names.
 */
public final class DimenIds {
    /**
     * Private, so the holder is never instantiated.
     */
    private DimenIds() {
    }

    public static final int betting_slip_delete_padding_bottom = R.dimen.betting_slip_delete_padding_bottom;
    /**
     * dp12 keeps the resource's own name unchanged.
     */
    public static final int dp12 = R.dimen.dp12;
    public static final int dradalorIconPadding = R.dimen.dradalorIconPadding;
    public static final int footerMarginBottom = R.dimen.footerMarginBottom;
    public static final int footerMarginHorizontal = R.dimen.footerMarginHorizontal;
    public static final int footerMarginTop = R.dimen.footerMarginTop;
    public static final int keyTextSize = R.dimen.keyTextSize;
    public static final int margin_with_icons = R.dimen.margin_with_icons;
    public static final int margin_without_icons = R.dimen.margin_without_icons;
    public static final int odds_text_size = R.dimen.odds_text_size;
    public static final int tooltip_distance = R.dimen.tooltip_distance;
    public static final int tooltip_offset = R.dimen.tooltip_offset;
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

    public static final int expandedSpacing = R.dimen.expandedSpacing;
    public static final int sectionBottomMargin = R.dimen.sectionBottomMargin;

    public static final int coinSize = R.dimen.coinSize;
}
