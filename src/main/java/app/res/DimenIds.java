package app.res;

import reg.jaldavex.sport.R;

/**
 * Holder of the dimen resource ids that the code reads under readable names. Each part adds the
 * members its files use in a block of its own.
 */
public final class DimenIds {
    private DimenIds() {
    }

    // part sport-galsavex
    public static final int betting_slip_delete_padding_bottom = R.dimen.betting_slip_delete_padding_bottom;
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
}
