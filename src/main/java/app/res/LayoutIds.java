package app.res;

import reg.jaldavex.sport.R;

/**
 * Holder of the layout resource ids that the code reads under readable names. Each part adds the
 * members its files use in a block of its own.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    // part sport-galsavex
    public static final int BETTING_SLIP_MULTIPLE = R.layout.betting_slip_multiple;
    public static final int BETTING_SLIP_SINGLE = R.layout.betting_slip_single;
    public static final int activityMultiplusInfoDialog = R.layout.activity_multiplus_info_dialog;
    public static final int balance_error_dialog = R.layout.balance_error_dialog;
    public static final int bet_faster_fragment = R.layout.bet_faster_fragment;
    public static final int betting_slip_dradalor_view = R.layout.betting_slip_dradalor_view;
    public static final int fragment_betting_slip_multiple = R.layout.fragment_betting_slip_multiple;
    public static final int fragment_betting_slip_system = R.layout.fragment_betting_slip_system;
    public static final int fragment_betting_slip_tabs = R.layout.fragment_betting_slip_tabs;
    public static final int itemMultipleBoost = R.layout.item_multiple_boost;
    public static final int item_single_bet = R.layout.item_single_bet;
    public static final int ixriZaDialog = R.layout.ixri_za_dialog;
    public static final int systemTemplateSpinnerItem = R.layout.system_template_spinner_item;
}
