/*
 * Holds attribute arrays and positions into them, so a view can read its styled attributes. An
 * int[] is passed when obtaining a TypedArray, and an index constant picks one entry of the
 * result. Indices named Array_attr belong to the array with that prefix; the last two arrays pair
 * with the constants declared after them.
 */
package com.jaldavex.galsavex;

// Styleable attribute arrays and the indices of their entries.
public final class BettingSlipResourceIds {
    /**
     * Index 1, bsv_eventName, reads the second entry of BettingSlipView, attribute 2130969710;
     * reordering that array without updating these indices makes each read return a different
     * attribute.
     */
    public static final int BettingSlipView_bsv_eventCount = 0;
    public static final int BettingSlipView_bsv_eventName = 1;
    public static final int BettingSlipView_bsv_selectionRowStyle = 2;
    public static final int BettingSlipView_bsv_stakeFieldStyle = 3;
    public static final int BettingSlipView_bsv_timeSeparationAnimationDuration = 4;
    public static final int SingleStakeField_ssf_timeSeparationAnimationDuration = 0;
    public static final int StakeFormatter_sf_amountFormat = 0;
    public static final int StakeFormatter_sf_maxAmount = 1;
    public static final int StakeFormatter_sf_regulatedCurrency = 2;
    public static final int StakeFormatter_sf_separator = 3;
    public static final int StakeFormatter_sf_unregulatedCurrency = 4;
    public static final int StakeFormatter_sf_vibrationDuration = 5;
    public static final int StakeFormatter_sf_vibrationRatio = 6;
    public static final int StakeFormatter_sf_zeroAmount = 7;
    public static final int KeyButton_custom = 0;
    public static final int KeyButton_isRepeatable = 1;
    /**
     * Entries in each array ascend in value, as Android's styled-attribute lookup expects, and
     * each array has one entry per index constant, e.g. StakeFormatter has eight entries for
     * indices 0 to 7.
     */
    public static final int[] BettingSlipView = new int[]{2130968916, 2130969710, 2130969769, 2130969770, 2130969771};
    public static final int[] SingleStakeField = new int[]{2130968935};
    public static final int[] StakeFormatter = new int[]{2130969036, 2130969775, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969782};
    public static final int[] KeyButton = new int[]{2130968627, 2130969302};
    /** The stake field's attributes: its label, then its number of decimal digits. */
    public static final int[] KEYBOARD_ATTRS = R.styleable.StakeFieldView;
    /**
     * These hold the positions of the label and decimalDigits entries inside KEYBOARD_ATTRS; they
     * are valid only with a TypedArray obtained using that array.
     */
    public static final int ERROR_DEFAULT_INDEX = R.styleable.StakeFieldView_label;
    public static final int ERROR_SECOND_INDEX = R.styleable.StakeFieldView_decimalDigits;
    /** The recap information row's attributes: start drawable, title, text, its background and colour. */
    public static final int[] BETTING_SLIP_ATTRS = R.styleable.BetRecapInformationView;
    /**
     * These are taken from the generated styleable, so they stay in step with BETTING_SLIP_ATTRS
     * when resources are regenerated, unlike the literal arrays above.
     */
    public static final int FIRST_OPTION_INDEX = R.styleable.BetRecapInformationView_recapInfoDrawableStart;
    public static final int SECOND_OPTION_INDEX = R.styleable.BetRecapInformationView_recapInfoTitle;
    public static final int THIRD_OPTION_INDEX = R.styleable.BetRecapInformationView_recapInfoText;
    public static final int FOURTH_OPTION_INDEX = R.styleable.BetRecapInformationView_recapInfoTextBackground;
    public static final int FIFTH_OPTION_INDEX = R.styleable.BetRecapInformationView_recapInfoTextColor;
}
