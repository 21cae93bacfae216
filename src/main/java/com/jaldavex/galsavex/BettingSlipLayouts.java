package com.jaldavex.galsavex;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names. Each part adds the members its
 * files use in a block of its own.
 */
public final class BettingSlipLayouts {
    private BettingSlipLayouts() {
    }

    public static final int bettingSlipItem = R.layout.galsavex_item;
    public static final int bettingSlipList = R.layout.galsa_vex_list;
    public static final int bettingSlipSwitch = R.layout.galsa_vex_switch;
    public static final int bettingSlipTwoText = R.layout.galsa_vex_two_text;
    public static final int layoutFreebet = R.layout.layout_dradalor;
    public static final int layoutFull = R.layout.layout_full;
    public static final int layoutSystem = R.layout.layout_system;
    public static final int safeBetBetRecap = R.layout.valnofen_bet_recap;

    public static final int balanceErrorDialog = R.layout.balance_error_dialog;
    public static final int templateItem = R.layout.system_template_spinner_item;
    public static final int betFasterDialog = R.layout.bet_faster_fragment;
    public static final int re_offer_dialog = R.layout.re_offer_dialog;
    public static final int freebetInfoDialog = R.layout.dradalor_info_dialog;
}
