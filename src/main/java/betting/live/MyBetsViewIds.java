/*
 * Republishes view id resources as int constants. The upper-case block maps each name to the R.id
 * field of the same name, and the cash out dialog block follows it. The lower-case block repeats
 * the layout id names as they are spelled, except for two recap fields that point at ids with
 * different names. Nothing else is declared, and the class cannot be instantiated.
 */
package betting.live;

import reg.jaldavex.sport.R;

/**
 * Holder of the id resource ids that the code reads under readable names.
 */
public final class MyBetsViewIds {
    /**
     * Private and empty, so the class exists only to hold its static fields.
     */
    private MyBetsViewIds() {
    }

    /**
     * Each constant takes its value from the R.id field of the same name, which Android derives
     * from an android:id in a layout. Renaming that id in XML therefore breaks the matching line
     * here at compile time. From here to VALNOFEN_ELIGIBILITY the names run in ascending
     * alphabetical order, so keep new upper-case ids in that order.
     */
    public static final int ACTION_BUTTON = R.id.ACTION_BUTTON;
    public static final int ACTION_CAPTION = R.id.ACTION_CAPTION;
    public static final int ACTION_DIVIDER = R.id.ACTION_DIVIDER;
    public static final int ACTION_FOOTNOTE = R.id.ACTION_FOOTNOTE;
    public static final int ACTION_GROUP = R.id.ACTION_GROUP;
    public static final int ACTION_INCLUDE = R.id.ACTION_INCLUDE;
    public static final int ACTION_LAYOUT = R.id.ACTION_LAYOUT;
    public static final int ACTION_SUBTITLE = R.id.ACTION_SUBTITLE;
    public static final int ACTION_SWITCH = R.id.ACTION_SWITCH;
    public static final int ACTION_TITLE = R.id.ACTION_TITLE;
    public static final int ACTION_VALUE = R.id.ACTION_VALUE;
    public static final int BACK_BUTTON = R.id.BACK_BUTTON;
    public static final int BET_FOOTER = R.id.BET_FOOTER;
    public static final int BET_ID_TEXT = R.id.BET_ID_TEXT;
    public static final int CARD = R.id.CARD;
    public static final int CORNER_GUIDELINE = R.id.CORNER_GUIDELINE;
    public static final int DATE_TEXT = R.id.DATE_TEXT;
    public static final int DETAIL_INCLUDE = R.id.DETAIL_INCLUDE;
    public static final int DIVIDER = R.id.DIVIDER;
    public static final int END_GUIDELINE = R.id.END_GUIDELINE;
    public static final int EVENT_LOGO = R.id.EVENT_LOGO;
    public static final int FOOTER_INCLUDE = R.id.FOOTER_INCLUDE;
    public static final int ICON_IMAGE = R.id.ICON_IMAGE;
    public static final int MARKET = R.id.MARKET;
    public static final int MULTIPLE_REPORT = R.id.MULTIPLE_REPORT;
    public static final int ODDS_TEXT = R.id.ODDS_TEXT;
    public static final int PROFIT_TEXT = R.id.PROFIT_TEXT;
    public static final int REPORT_BARRIER = R.id.REPORT_BARRIER;
    public static final int REPORT_ICON = R.id.REPORT_ICON;
    public static final int REPORT_LOGO = R.id.REPORT_LOGO;
    public static final int REPORT_STATUS = R.id.REPORT_STATUS;
    public static final int REPORT_TITLE = R.id.REPORT_TITLE;
    public static final int RETURN_TEXT = R.id.RETURN_TEXT;
    public static final int SCOREBOARD = R.id.SCOREBOARD;
    /**
     * The SHIMMER_ ids group by prefix: a container, footer ids for returned (with label and
     * value) and for stake, and header odds ids with background and value.
     */
    public static final int SHIMMER_CONTAINER = R.id.SHIMMER_CONTAINER;
    public static final int SHIMMER_FOOTER_RETURNED = R.id.SHIMMER_FOOTER_RETURNED;
    public static final int SHIMMER_FOOTER_RETURNED_LABEL = R.id.SHIMMER_FOOTER_RETURNED_LABEL;
    public static final int SHIMMER_FOOTER_RETURNED_VALUE = R.id.SHIMMER_FOOTER_RETURNED_VALUE;
    public static final int SHIMMER_FOOTER_STAKE = R.id.SHIMMER_FOOTER_STAKE;
    public static final int SHIMMER_HEADER_ODDS = R.id.SHIMMER_HEADER_ODDS;
    public static final int SHIMMER_HEADER_ODDS_BG = R.id.SHIMMER_HEADER_ODDS_BG;
    public static final int SHIMMER_HEADER_ODDS_VALUE = R.id.SHIMMER_HEADER_ODDS_VALUE;
    public static final int SINGLE_REPORT = R.id.SINGLE_REPORT;
    public static final int STAKE_TEXT = R.id.STAKE_TEXT;
    public static final int START_GUIDELINE = R.id.START_GUIDELINE;
    public static final int STATUS_INCLUDE = R.id.STATUS_INCLUDE;
    public static final int SUBTITLE_TEXT = R.id.SUBTITLE_TEXT;
    public static final int TITLE_TEXT = R.id.TITLE_TEXT;
    public static final int VALNOFEN_ELIGIBILITY = R.id.VALNOFEN_ELIGIBILITY;

    // The cash out dialog's loading, error and new-odds sections
    public static final int CASHOUT_LOADING_TEXT = R.id.CASHOUT_LOADING_TEXT;
    /**
     * Unlike the sorted block above, this block is ordered by section and not by name: loading
     * first, then error, then the IXRIZA ids.
     */
    public static final int CASHOUT_LOADING_PROGRESS = R.id.CASHOUT_LOADING_PROGRESS;
    public static final int CASHOUT_ERROR_TITLE = R.id.CASHOUT_ERROR_TITLE;
    public static final int CASHOUT_ERROR_MESSAGE = R.id.CASHOUT_ERROR_MESSAGE;
    public static final int CASHOUT_ERROR_ACTIONS = R.id.CASHOUT_ERROR_ACTIONS;
    public static final int CASHOUT_IXRIZA_OLD_AMOUNT = R.id.CASHOUT_IXRIZA_OLD_AMOUNT;
    public static final int CASHOUT_IXRIZA_NEW_AMOUNT = R.id.CASHOUT_IXRIZA_NEW_AMOUNT;
    public static final int CASHOUT_IXRIZA_ACTIONS = R.id.CASHOUT_IXRIZA_ACTIONS;

    /**
     * From here the field names equal their R.id names in the same case, so a search for a field
     * name also finds its layout id. This block is not sorted.
     */
    public static final int evtavio_bet_details_dradalor_info = R.id.evtavio_bet_details_dradalor_info;
    public static final int evtavio_cashout_button = R.id.evtavio_cashout_button;
    public static final int evtavio_header_button = R.id.evtavio_header_button;
    public static final int evtavio_header_status_selection = R.id.evtavio_header_status_selection;
    public static final int evtavio_header_title = R.id.evtavio_header_title;
    public static final int evtavio_header_toggle = R.id.evtavio_header_toggle;
    /**
     * These five evtavio_market_ ids cover the container, label, multiboost icon, odds and value.
     * Evtavio_multiboost_icon further down is a different id from evtavio_market_multiboost_icon,
     * so the two are not interchangeable.
     */
    public static final int evtavio_market_container = R.id.evtavio_market_container;
    public static final int evtavio_market_label = R.id.evtavio_market_label;
    public static final int evtavio_market_multiboost_icon = R.id.evtavio_market_multiboost_icon;
    public static final int evtavio_market_odds = R.id.evtavio_market_odds;
    public static final int evtavio_market_value = R.id.evtavio_market_value;
    public static final int evtavio_multiboost_icon = R.id.evtavio_multiboost_icon;
    public static final int evtavio_multiboost_text = R.id.evtavio_multiboost_text;
    public static final int evtavio_report_dradalor = R.id.evtavio_report_dradalor;
    public static final int evtavio_report_status = R.id.evtavio_report_status;
    public static final int evtavio_stake_label = R.id.evtavio_stake_label;
    public static final int evtavio_stake_value = R.id.evtavio_stake_value;
    public static final int evtavio_total_odds = R.id.evtavio_total_odds;
    public static final int evtavio_winnings_label = R.id.evtavio_winnings_label;
    public static final int evtavio_winnings_value = R.id.evtavio_winnings_value;
    /**
     * The cashout_success_ ids form a separate lower-case group from the upper-case CASHOUT_ ids
     * above.
     */
    public static final int cashout_success_close = R.id.cashout_success_close;
    public static final int cashout_success_icon = R.id.cashout_success_icon;
    public static final int cashout_success_recap = R.id.cashout_success_recap;
    public static final int recap_action_first = R.id.recap_action_first;
    public static final int recap_action_second = R.id.recap_action_second;
    public static final int recap_content = R.id.recap_content;
    /**
     * The field name differs from the id: recap_odds reads R.id.valnofenFirstInfo, so searching
     * the layouts for recap_odds finds nothing.
     */
    public static final int recap_odds = R.id.valnofenFirstInfo;
    /**
     * Likewise, recap_stake reads R.id.valnofenSecondInfo. A rename of that layout id is handled
     * on this line alone, while callers keep using recap_stake.
     */
    public static final int recap_stake = R.id.valnofenSecondInfo;
    public static final int recap_status = R.id.recap_status;
    public static final int evtavio_swipe_refresh = R.id.evtavio_swipe_refresh;
    public static final int evtavio_recyclerView = R.id.evtavio_recyclerView;
    public static final int myebts_loading_item_progressbar = R.id.myebts_loading_item_progressbar;
    /**
     * The evtavio_empty_view_ ids (group, title, subtitle and button) are interleaved with the
     * filter layout and chip group ids instead of being listed together.
     */
    public static final int evtavio_empty_view_group = R.id.evtavio_empty_view_group;
    public static final int evtavio_filter_layout = R.id.evtavio_filter_layout;
    public static final int evtavio_filter_chip_group = R.id.evtavio_filter_chip_group;
    public static final int evtavio_empty_view_title = R.id.evtavio_empty_view_title;
    public static final int evtavio_empty_view_subtitle = R.id.evtavio_empty_view_subtitle;
    public static final int evtavio_empty_view_button = R.id.evtavio_empty_view_button;
    /**
     * Toolbar, image, content and scrollView are generic id names. R.id holds one field per name
     * across all layouts in its module, so every layout that uses one of these ids shares the same
     * value.
     */
    public static final int toolbar = R.id.toolbar;
    public static final int share_fragment = R.id.share_fragment;
    public static final int share_root = R.id.share_root;
    public static final int share_items = R.id.share_items;
    public static final int share_title = R.id.share_title;
    public static final int image = R.id.image;
    public static final int content = R.id.content;
    public static final int share_boom_animation = R.id.share_boom_animation;
    public static final int share_validate_button = R.id.share_validate_button;
    /**
     * Expansion_view and scrollView close the class. ScrollView and evtavio_recyclerView are the
     * only camel-case field names, each copied as its layout spells it.
     */
    public static final int expansion_view = R.id.expansion_view;
    public static final int scrollView = R.id.scrollView;
}
