package app.res;

import reg.jaldavex.sport.R;

/**
 * Holder of the id resource ids that the code reads under readable names. Each part adds the
 * members its files use in a block of its own.
 */
public final class ViewIds {
    private ViewIds() {
    }

    // part sport-galsavex
    public static final int BTN_BET = R.id.BTN_BET;
    public static final int DELETE_CROSS_VIEW = R.id.DELETE_CROSS_VIEW;
    public static final int DRADALOR_VIEW = R.id.DRADALOR_VIEW;
    public static final int EMPTY_VIEW = R.id.EMPTY_VIEW;
    public static final int ICON_BOOST = R.id.ICON_BOOST;
    public static final int ICON_CASHOUT = R.id.ICON_CASHOUT;
    public static final int ICON_MISSION = R.id.ICON_MISSION;
    public static final int ICON_MULTIPLUS = R.id.ICON_MULTIPLUS;
    public static final int IMAGE_VIEW_LIVE = R.id.IMAGE_VIEW_LIVE;
    public static final int IV_SPORT_ICON = R.id.IV_SPORT_ICON;
    public static final int ODDS_CONTAINER = R.id.ODDS_CONTAINER;
    public static final int RECYCLER_VIEW = R.id.RECYCLER_VIEW;
    public static final int TV_ERROR = R.id.TV_ERROR;
    public static final int TV_ODDS_LABEL = R.id.TV_ODDS_LABEL;
    public static final int TV_ODDS_VALUE = R.id.TV_ODDS_VALUE;
    public static final int TV_RESULT = R.id.TV_RESULT;
    public static final int TV_SPORT_EVENT = R.id.TV_SPORT_EVENT;
    public static final int TV_STAKE_VALUE = R.id.TV_STAKE_VALUE;
    public static final int TV_WINNING_VALUE = R.id.TV_WINNING_VALUE;
    public static final int android_sportmodule_jalvedor_eligibility_view = R.id.android_sportmodule_jalvedor_eligibility_view;
    public static final int android_sportmodule_jalvedor_live_bets_recyclerview = R.id.android_sportmodule_jalvedor_live_bets_recyclerview;
    public static final int android_sportmodule_jalvedor_live_bonusTitle = R.id.android_sportmodule_jalvedor_live_bonusTitle;
    public static final int android_sportmodule_jalvedor_live_bonusValue = R.id.android_sportmodule_jalvedor_live_bonusValue;
    public static final int android_sportmodule_jalvedor_live_buttonErrorOk = R.id.android_sportmodule_jalvedor_live_buttonErrorOk;
    public static final int android_sportmodule_jalvedor_live_errorContainer = R.id.android_sportmodule_jalvedor_live_errorContainer;
    public static final int android_sportmodule_jalvedor_live_errorText = R.id.android_sportmodule_jalvedor_live_errorText;
    public static final int android_sportmodule_jalvedor_live_galsavex_freebets = R.id.android_sportmodule_jalvedor_live_galsavex_freebets;
    public static final int android_sportmodule_jalvedor_live_list_emptyview = R.id.android_sportmodule_jalvedor_live_list_emptyview;
    public static final int android_sportmodule_jalvedor_live_multiplusIcon = R.id.android_sportmodule_jalvedor_live_multiplusIcon;
    public static final int android_sportmodule_jalvedor_live_multiplusIconLabel = R.id.android_sportmodule_jalvedor_live_multiplusIconLabel;
    public static final int android_sportmodule_jalvedor_live_odds = R.id.android_sportmodule_jalvedor_live_odds;
    public static final int android_sportmodule_jalvedor_live_odds_layout = R.id.android_sportmodule_jalvedor_live_odds_layout;
    public static final int android_sportmodule_jalvedor_live_winnings = R.id.android_sportmodule_jalvedor_live_winnings;
    public static final int betfaster_cta = R.id.betfaster_cta;
    public static final int betting_slip_delete = R.id.betting_slip_delete;
    public static final int betting_slip_dradalor_view = R.id.betting_slip_dradalor_view;
    public static final int betting_slip_empty_view = R.id.betting_slip_empty_view;
    public static final int betting_slip_error_button_ok = R.id.betting_slip_error_button_ok;
    public static final int betting_slip_error_container = R.id.betting_slip_error_container;
    public static final int betting_slip_error_text = R.id.betting_slip_error_text;
    public static final int betting_slip_nb_selections = R.id.betting_slip_nb_selections;
    public static final int betting_slip_pager = R.id.betting_slip_pager;
    public static final int betting_slip_recycler_view = R.id.betting_slip_recycler_view;
    public static final int betting_slip_stake_container = R.id.betting_slip_stake_container;
    public static final int betting_slip_stake_selection_container = R.id.betting_slip_stake_selection_container;
    public static final int betting_slip_submit_button = R.id.betting_slip_submit_button;
    public static final int betting_slip_system_spinner = R.id.betting_slip_system_spinner;
    public static final int betting_slip_tabs = R.id.betting_slip_tabs;
    public static final int betting_slip_total_stake = R.id.betting_slip_total_stake;
    public static final int betting_slip_total_winnings = R.id.betting_slip_total_winnings;
    public static final int bs_dradalor_icon = R.id.bs_dradalor_icon;
    public static final int bs_dradalor_info_button = R.id.bs_dradalor_info_button;
    public static final int bs_dradalor_switch = R.id.bs_dradalor_switch;
    public static final int btnBet = R.id.btnBet;
    public static final int delete_cross = R.id.delete_cross;
    public static final int edit_container = R.id.edit_container;
    public static final int edit_stake = R.id.edit_stake;
    public static final int error_button_ok = R.id.error_button_ok;
    public static final int error_container = R.id.error_container;
    public static final int error_odds_text = R.id.error_odds_text;
    public static final int error_text = R.id.error_text;
    public static final int event = R.id.event;
    public static final int header_content = R.id.header_content;
    public static final int icon_boost = R.id.icon_boost;
    public static final int icon_cashout = R.id.icon_cashout;
    public static final int icon_mission = R.id.icon_mission;
    public static final int item_multiple_boost_container = R.id.item_multiple_boost_container;
    public static final int item_multiple_boost_text = R.id.item_multiple_boost_text;
    public static final int live_icon = R.id.live_icon;
    public static final int multiplus_explain_text1 = R.id.multiplus_explain_text1;
    public static final int multiplus_explain_text2 = R.id.multiplus_explain_text2;
    public static final int multiplus_max_gain = R.id.multiplus_max_gain;
    public static final int multiplus_max_selection = R.id.multiplus_max_selection;
    public static final int multiplus_min_gain = R.id.multiplus_min_gain;
    public static final int multiplus_min_selection = R.id.multiplus_min_selection;
    public static final int odds = R.id.odds;
    public static final int refund = R.id.refund;
    public static final int result = R.id.result;
    public static final int selectionsNumberTextView = R.id.selectionsNumberTextView;
    public static final int selectionsTextView = R.id.selectionsTextView;
    public static final int sport_icon = R.id.sport_icon;
    public static final int stake = R.id.stake;
    public static final int stakeInputEditText = R.id.stakeInputEditText;
    public static final int text_input = R.id.text_input;
    public static final int text_input_hint = R.id.text_input_hint;
    public static final int title = R.id.title;
    public static final int winnings = R.id.winnings;
    public static final int winnings_label = R.id.winnings_label;
}
