/*
 * Copies drawable resource ids from R into static fields so other code can name them through one
 * class. Several field names differ from their resource names, so when searching for a drawable,
 * use the resource name on the right-hand side.
 */
package app.res;

import reg.jaldavex.sport.R;

/**
 * Holder of the drawable resource ids that the code reads under readable names.
 */
public final class DrawableIds {
    /**
     * Private, so the holder is never instantiated.
     */
    private DrawableIds() {
    }

    public static final int SPORT_PLACEHOLDER = R.drawable.sport_placeholder;
    public static final int dialogIcon = R.drawable.dialog_icon;
    /**
     * freebetIcon points at dradalor_icon; the field and resource names differ.
     */
    public static final int freebetIcon = R.drawable.dradalor_icon;
    public static final int iconMultiplus = R.drawable.icon_multiplus;
    public static final int keyIconDark = R.drawable.key_icon_dark;
    public static final int keyIconLight = R.drawable.key_icon_light;
    public static final int fullSetsDivider = R.drawable.fullSetsDivider;
    public static final int greenArrow = R.drawable.greenArrow;
    public static final int handicapNegativeIcon = R.drawable.handicapNegativeIcon;
    public static final int handicapPositiveIcon = R.drawable.handicapPositiveIcon;
    public static final int ic_serve = R.drawable.ic_serve;
    public static final int lightSetsDivider = R.drawable.lightSetsDivider;
    public static final int minus = R.drawable.minus;
    public static final int oddsDivider = R.drawable.oddsDivider;
    public static final int plus = R.drawable.plus;
    public static final int redArrow = R.drawable.redArrow;
    /**
     * These six fields drop the multiple_selection_ prefix of their resource names. They spell out
     * the full package, but it is the same R class as the import.
     */
    public static final int statusWaiting = reg.jaldavex.sport.R.drawable.multiple_selection_status_waiting;
    public static final int statusWin = reg.jaldavex.sport.R.drawable.multiple_selection_status_win;
    public static final int statusCancel = reg.jaldavex.sport.R.drawable.multiple_selection_status_cancel;
    public static final int statusLose = reg.jaldavex.sport.R.drawable.multiple_selection_status_lose;
    public static final int backgroundHighlighted = reg.jaldavex.sport.R.drawable.multiple_selection_background_highlighted;
    public static final int backgroundDefault = reg.jaldavex.sport.R.drawable.multiple_selection_background_default;
    /**
     * Both realityCheck fields point at alra_dor resources, so the names do not match.
     */
    public static final int realityCheckEnabledBackground = reg.jaldavex.sport.R.drawable.alra_dor_enabled_background;
    public static final int realityCheckDisabledBackground = reg.jaldavex.sport.R.drawable.alra_dor_disabled_background;

    public static final int coin = reg.jaldavex.sport.R.drawable.coin;
}
