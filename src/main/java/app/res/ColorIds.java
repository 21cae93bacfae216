/*
 * Copies color resource ids from R into static fields so callers can refer to them through one
 * class. These fields are ids; the color itself comes from resolving an id through a Context or
 * Resources.
 */
package app.res;

import reg.jaldavex.sport.R;

/**
 * Holder of the color resource ids that the code reads under readable names.
 */
public final class ColorIds {
    /**
     * Private, so the holder is never instantiated.
     */
    private ColorIds() {
    }

    public static final int boostHighlight = R.color.boostHighlight;
    public static final int multiplusAccent = R.color.multiplusAccent;
    public static final int systemSpinnerHeaderColor = R.color.systemSpinnerHeaderColor;
    public static final int bonus_money_claim_background = R.color.bonus_money_claim_background;
    public static final int bonus_money_claim_border = R.color.bonus_money_claim_border;
    public static final int dradalor_claim_background = R.color.dradalor_claim_background;
    public static final int dradalor_claim_border = R.color.dradalor_claim_border;

    public static final int subtitleColor = R.color.subtitleColor;
    public static final int titleColor = R.color.titleColor;
    /**
     * This line spells out the full package, but it names the same R class as the import above.
     */
    public static final int dradalorHighlightColor = reg.jaldavex.sport.R.color.dradalorHighlightColor;
}
