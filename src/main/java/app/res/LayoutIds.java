/*
 * Copies layout resource ids from R into static fields. Each field is an id to hand to an inflater
 * or setContentView, not a view. Field names follow no single style, and several differ from their
 * resource names. To find a layout, search for the resource name on the right-hand side rather
 * than the field name.
 */
package app.res;

import reg.jaldavex.sport.R;

/**
 * Holder of the layout resource ids that the code reads under readable names.
 */
public final class LayoutIds {
    /**
     * Private, so the holder is never instantiated.
     */
    private LayoutIds() {
    }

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
    /**
     * reOfferDialog points at ixri_za_dialog; the field name does not follow the resource name.
     */
    public static final int reOfferDialog = R.layout.ixri_za_dialog;
    public static final int systemTemplateSpinnerItem = R.layout.system_template_spinner_item;
    public static final int activityDialog = R.layout.activity_dialog;
    public static final int activity_footer_web_view = R.layout.activity_footer_web_view;
    public static final int basketball_full_scoreboard = R.layout.basketball_full_scoreboard;
    public static final int basketball_light_scoreboard = R.layout.basketball_light_scoreboard;
    /**
     * draggingView, emptyView and the other camelCase fields map to snake_case resource names made
     * of the same words.
     */
    public static final int draggingView = R.layout.dragging_view;
    public static final int emptyView = R.layout.empty_view;
    public static final int football_full_scoreboard = R.layout.football_full_scoreboard;
    public static final int football_light_scoreboard = R.layout.football_light_scoreboard;
    public static final int fragment_mission_claim = R.layout.fragment_mission_claim;
    public static final int genericWithScoreLightScoreboard = R.layout.generic_with_score_light_scoreboard;
    public static final int genericWithoutScoreLightScoreboard = R.layout.generic_without_score_light_scoreboard;
    public static final int marketSelections = R.layout.market_selections;
    public static final int marketViewHolder = R.layout.market_view_holder;
    public static final int mission_claim_tooltip = R.layout.mission_claim_tooltip;
    public static final int myBetScoreboard = R.layout.my_bet_scoreboard;
    public static final int preliveScoreboard = R.layout.prelive_scoreboard;
    public static final int scoreboardDot = R.layout.scoreboard_dot;
    public static final int selectionItem = R.layout.selection_item;
    public static final int setView = R.layout.set_view;
    public static final int tennisFullScoreboard = R.layout.tennis_full_scoreboard;
    public static final int tennisLightScoreboard = R.layout.tennis_light_scoreboard;
    public static final int view_quarter_score = R.layout.view_quarter_score;
    public static final int view_tennis_contestant = R.layout.view_tennis_contestant;

    public static final int buttonPanel = R.layout.button_panel;
    public static final int offerItem = R.layout.offer_item;
    /**
     * From here on the fully qualified R is used; it is the same class as the imported one.
     */
    public static final int fragmentMatch = reg.jaldavex.sport.R.layout.fragment_match;
    /**
     * matchChipFilterItem points at the general chip_item layout, not one named after matches.
     */
    public static final int matchChipFilterItem = reg.jaldavex.sport.R.layout.chip_item;
    public static final int multipleBetsSelectionOdd = reg.jaldavex.sport.R.layout.multiple_bets_selection_odd;
    public static final int BOOST_INFO_DIALOG = reg.jaldavex.sport.R.layout.boost_info_dialog;
    /**
     * freebetInfoDialog points at dradalor_info_dialog, the same pairing as freebetIcon and
     * dradalor_icon in DrawableIds.
     */
    public static final int freebetInfoDialog = reg.jaldavex.sport.R.layout.dradalor_info_dialog;
    public static final int dialogDepositAmount = reg.jaldavex.sport.R.layout.dialog_deposit_amount;
    public static final int dialogDepositMethod = reg.jaldavex.sport.R.layout.dialog_deposit_method;
    public static final int dialogDepositText = reg.jaldavex.sport.R.layout.dialog_deposit_text;
    public static final int activityBonusList = reg.jaldavex.sport.R.layout.activity_bonus_list;
    public static final int activityBonusTnc = reg.jaldavex.sport.R.layout.activity_bonus_tnc;
    /**
     * The upper-case names here and BOOST_INFO_DIALOG are ordinary int fields like the rest; the
     * case carries no meaning.
     */
    public static final int ITEM_BONUS_VIEW = reg.jaldavex.sport.R.layout.item_bonus_view;
    public static final int ITEM_BONUS_HEADER_VIEW = reg.jaldavex.sport.R.layout.item_bonus_header_view;
}
