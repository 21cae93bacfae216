/*
 * Holds int resource ids as public static final constants in two groups, read directly by name.
 * The first group is literal numbers in letter-named resUpper and resLower series. Each letter has
 * a plain field and fields suffixed 0, 1 and in most cases 2. The second group copies each value
 * from the generated reg.jaldavex.sport.R.string class, so those values follow whatever id the
 * build assigns to the named string resource. The class keeps no other state and performs no
 * lookups of its own.
 */
package app.res;

/**
 * Final, so it cannot be subclassed; callers only read its static fields.
 */
public final class StringResourceIds {
            /**
             * Literal values fixed in this source, unlike the R-based fields further down, which
             * take their values from the build. Within one letter the values rise with the suffix:
             * resUpperA 2132017428 < A0 2132017561 < A1 2132018216 < A2 2132019695. Within one
             * suffix they rise from A to Z.
             */
            public static final int resUpperA = 2132017428;
            public static final int resUpperA0 = 2132017561;
            public static final int resUpperA1 = 2132018216;
            public static final int resUpperA2 = 2132019695;
            public static final int resUpperB = 2132017429;
            public static final int resUpperB0 = 2132017562;
            public static final int resUpperB1 = 2132018222;
            public static final int resUpperB2 = 2132019698;
            public static final int resUpperC = 2132017430;
            public static final int resUpperC0 = 2132017563;
            public static final int resUpperC1 = 2132018380;
            public static final int resUpperC2 = 2132019786;
            public static final int resUpperD = 2132017431;
            public static final int resUpperD0 = 2132017566;
            public static final int resUpperD1 = 2132018392;
            public static final int resUpperD2 = 2132019864;
            public static final int resUpperE = 2132017432;
            public static final int resUpperE0 = 2132017568;
            public static final int resUpperE1 = 2132018394;
            public static final int resUpperE2 = 2132019865;
            public static final int resUpperF = 2132017433;
            public static final int resUpperF0 = 2132017569;
            public static final int resUpperF1 = 2132018400;
            public static final int resUpperF2 = 2132019866;
            public static final int resUpperG = 2132017434;
            public static final int resUpperG0 = 2132017574;
            public static final int resUpperG1 = 2132018430;
            public static final int resUpperG2 = 2132019867;
            public static final int resUpperH = 2132017435;
            public static final int resUpperH0 = 2132017575;
            public static final int resUpperH1 = 2132018431;
            public static final int resUpperH2 = 2132019868;
            public static final int resUpperI = 2132017436;
            public static final int resUpperI0 = 2132017578;
            public static final int resUpperI1 = 2132018467;
            public static final int resUpperI2 = 2132019870;
            public static final int resUpperJ = 2132017437;
            public static final int resUpperJ0 = 2132017600;
            public static final int resUpperJ1 = 2132018468;
            public static final int resUpperJ2 = 2132019873;
            public static final int resUpperK = 2132017438;
            public static final int resUpperK0 = 2132017602;
            public static final int resUpperK1 = 2132018542;
            public static final int resUpperK2 = 2132019874;
            public static final int resUpperL = 2132017439;
            public static final int resUpperL0 = 2132017603;
            public static final int resUpperL1 = 2132018543;
            public static final int resUpperL2 = 2132019875;
            /**
             * Neighbouring letters are not consecutive, so no id can be computed from the one
             * before it by adding one. resUpperM is 2132017440 but resUpperN is 2132017471.
             */
            public static final int resUpperM = 2132017440;
            public static final int resUpperM0 = 2132017608;
            public static final int resUpperM1 = 2132018628;
            public static final int resUpperM2 = 2132019876;
            public static final int resUpperN = 2132017471;
            public static final int resUpperN0 = 2132017609;
            public static final int resUpperN1 = 2132018629;
            public static final int resUpperN2 = 2132019879;
            public static final int resUpperO = 2132017472;
            public static final int resUpperO0 = 2132017611;
            public static final int resUpperO1 = 2132018665;
            public static final int resUpperO2 = 2132019881;
            /**
             * P is the first upper-case letter with no 2 field. P through Z each have three
             * fields, while A through O have four, giving 15 × 4 + 11 × 3 = 93 upper fields.
             */
            public static final int resUpperP = 2132017473;
            public static final int resUpperP0 = 2132017612;
            public static final int resUpperP1 = 2132018666;
            public static final int resUpperQ = 2132017494;
            public static final int resUpperQ0 = 2132017613;
            public static final int resUpperQ1 = 2132018667;
            public static final int resUpperR = 2132017495;
            public static final int resUpperR0 = 2132017614;
            public static final int resUpperR1 = 2132018668;
            public static final int resUpperS = 2132017498;
            public static final int resUpperS0 = 2132017615;
            public static final int resUpperS1 = 2132018669;
            public static final int resUpperT = 2132017506;
            public static final int resUpperT0 = 2132017620;
            public static final int resUpperT1 = 2132018815;
            public static final int resUpperU = 2132017507;
            public static final int resUpperU0 = 2132017621;
            public static final int resUpperU1 = 2132018855;
            public static final int resUpperV = 2132017508;
            public static final int resUpperV0 = 2132017640;
            public static final int resUpperV1 = 2132018872;
            public static final int resUpperW = 2132017509;
            public static final int resUpperW0 = 2132017646;
            public static final int resUpperW1 = 2132018886;
            public static final int resUpperX = 2132017511;
            public static final int resUpperX0 = 2132017649;
            public static final int resUpperX1 = 2132018912;
            public static final int resUpperY = 2132017514;
            public static final int resUpperY0 = 2132017853;
            public static final int resUpperY1 = 2132018961;
            public static final int resUpperZ = 2132017516;
            public static final int resUpperZ0 = 2132017913;
            public static final int resUpperZ1 = 2132018963;
            /**
             * Every lower-case letter has all four fields, 104 in all. The lower series sits just
             * below the upper one in each column. resLowerZ 2132017427 is one below resUpperA
             * 2132017428, resLowerZ0 2132017560 is one below resUpperA0 2132017561, and resLowerZ2
             * 2132019694 is one below resUpperA2 2132019695.
             */
            public static final int resLowerA = 2132017195;
            public static final int resLowerA0 = 2132017519;
            /**
             * The 1 column here is consecutive from A1 2132017969 to V1 2132017990, which is 22
             * values for 22 letters. Gaps open from W1 2132018001 onward.
             */
            public static final int resLowerA1 = 2132017969;
            /**
             * No two literal fields share a value. Across both cases the plain fields span
             * 2132017195–2132017516, the 0 fields 2132017519–2132017913, the 1 fields
             * 2132017969–2132018963 and the 2 fields 2132018973–2132019881. These ranges do not
             * overlap, and each case's values rise strictly within a range.
             */
            public static final int resLowerA2 = 2132018973;
            public static final int resLowerB = 2132017196;
            public static final int resLowerB0 = 2132017520;
            public static final int resLowerB1 = 2132017970;
            public static final int resLowerB2 = 2132018999;
            public static final int resLowerC = 2132017197;
            public static final int resLowerC0 = 2132017522;
            public static final int resLowerC1 = 2132017971;
            public static final int resLowerC2 = 2132019035;
            public static final int resLowerD = 2132017200;
            public static final int resLowerD0 = 2132017523;
            public static final int resLowerD1 = 2132017972;
            public static final int resLowerD2 = 2132019036;
            public static final int resLowerE = 2132017201;
            public static final int resLowerE0 = 2132017525;
            public static final int resLowerE1 = 2132017973;
            public static final int resLowerE2 = 2132019095;
            public static final int resLowerF = 2132017208;
            public static final int resLowerF0 = 2132017527;
            public static final int resLowerF1 = 2132017974;
            public static final int resLowerF2 = 2132019096;
            public static final int resLowerG = 2132017209;
            public static final int resLowerG0 = 2132017528;
            public static final int resLowerG1 = 2132017975;
            public static final int resLowerG2 = 2132019097;
            public static final int resLowerH = 2132017231;
            public static final int resLowerH0 = 2132017531;
            public static final int resLowerH1 = 2132017976;
            public static final int resLowerH2 = 2132019234;
            public static final int resLowerI = 2132017271;
            public static final int resLowerI0 = 2132017532;
            public static final int resLowerI1 = 2132017977;
            public static final int resLowerI2 = 2132019437;
            public static final int resLowerJ = 2132017279;
            public static final int resLowerJ0 = 2132017533;
            public static final int resLowerJ1 = 2132017978;
            public static final int resLowerJ2 = 2132019469;
            public static final int resLowerK = 2132017303;
            public static final int resLowerK0 = 2132017535;
            public static final int resLowerK1 = 2132017979;
            public static final int resLowerK2 = 2132019493;
            public static final int resLowerL = 2132017304;
            public static final int resLowerL0 = 2132017537;
            public static final int resLowerL1 = 2132017980;
            public static final int resLowerL2 = 2132019505;
            public static final int resLowerM = 2132017335;
            public static final int resLowerM0 = 2132017539;
            public static final int resLowerM1 = 2132017981;
            public static final int resLowerM2 = 2132019506;
            public static final int resLowerN = 2132017336;
            public static final int resLowerN0 = 2132017540;
            public static final int resLowerN1 = 2132017982;
            public static final int resLowerN2 = 2132019510;
            public static final int resLowerO = 2132017337;
            public static final int resLowerO0 = 2132017541;
            public static final int resLowerO1 = 2132017983;
            public static final int resLowerO2 = 2132019512;
            public static final int resLowerP = 2132017339;
            public static final int resLowerP0 = 2132017542;
            public static final int resLowerP1 = 2132017984;
            public static final int resLowerP2 = 2132019514;
            public static final int resLowerQ = 2132017379;
            public static final int resLowerQ0 = 2132017544;
            public static final int resLowerQ1 = 2132017985;
            public static final int resLowerQ2 = 2132019515;
            public static final int resLowerR = 2132017419;
            public static final int resLowerR0 = 2132017545;
            public static final int resLowerR1 = 2132017986;
            public static final int resLowerR2 = 2132019598;
            public static final int resLowerS = 2132017420;
            public static final int resLowerS0 = 2132017546;
            public static final int resLowerS1 = 2132017987;
            public static final int resLowerS2 = 2132019599;
            public static final int resLowerT = 2132017421;
            public static final int resLowerT0 = 2132017547;
            public static final int resLowerT1 = 2132017988;
            public static final int resLowerT2 = 2132019602;
            public static final int resLowerU = 2132017422;
            public static final int resLowerU0 = 2132017548;
            public static final int resLowerU1 = 2132017989;
            public static final int resLowerU2 = 2132019656;
            public static final int resLowerV = 2132017423;
            public static final int resLowerV0 = 2132017554;
            public static final int resLowerV1 = 2132017990;
            public static final int resLowerV2 = 2132019676;
            public static final int resLowerW = 2132017424;
            public static final int resLowerW0 = 2132017556;
            public static final int resLowerW1 = 2132018001;
            public static final int resLowerW2 = 2132019683;
            public static final int resLowerX = 2132017425;
            public static final int resLowerX0 = 2132017558;
            public static final int resLowerX1 = 2132018012;
            public static final int resLowerX2 = 2132019684;
            public static final int resLowerY = 2132017426;
            public static final int resLowerY0 = 2132017559;
            public static final int resLowerY1 = 2132018013;
            public static final int resLowerY2 = 2132019690;
            public static final int resLowerZ = 2132017427;
            public static final int resLowerZ0 = 2132017560;
            public static final int resLowerZ1 = 2132018213;
            public static final int resLowerZ2 = 2132019694;

    /**
     * From here each field copies an id from reg.jaldavex.sport.R.string rather than holding a
     * literal. The field name repeats the resource name, case included, except where noted.
     * Because the value comes from R, a renamed or removed string resource stops this class from
     * compiling instead of leaving a stale number.
     */
    public static final int BOOST_INFO = reg.jaldavex.sport.R.string.BOOST_INFO;
    public static final int CASHOUT_INFO = reg.jaldavex.sport.R.string.CASHOUT_INFO;
    public static final int MISSION_INFO = reg.jaldavex.sport.R.string.MISSION_INFO;
    public static final int MULTIPLUS_INFO = reg.jaldavex.sport.R.string.MULTIPLUS_INFO;
    public static final int SELECTION_OUT_OF_RANGE_ERROR = reg.jaldavex.sport.R.string.SELECTION_OUT_OF_RANGE_ERROR;
    public static final int SELECTION_SUSPENDED_ERROR = reg.jaldavex.sport.R.string.SELECTION_SUSPENDED_ERROR;
    public static final int balance_error_positive = reg.jaldavex.sport.R.string.balance_error_positive;
    public static final int balance_error_title = reg.jaldavex.sport.R.string.balance_error_title;
    public static final int betErrorTitle = reg.jaldavex.sport.R.string.betErrorTitle;
    public static final int bet_faster_negative = reg.jaldavex.sport.R.string.bet_faster_negative;
    public static final int bet_faster_positive = reg.jaldavex.sport.R.string.bet_faster_positive;
    public static final int betting_slip_bonus_title = reg.jaldavex.sport.R.string.betting_slip_bonus_title;
    public static final int betting_slip_error_bonus_too_big = reg.jaldavex.sport.R.string.betting_slip_error_bonus_too_big;
    public static final int betting_slip_error_live_stake_exceeded = reg.jaldavex.sport.R.string.betting_slip_error_live_stake_exceeded;
    public static final int betting_slip_error_stake_too_low = reg.jaldavex.sport.R.string.betting_slip_error_stake_too_low;
    public static final int betting_slip_error_submit = reg.jaldavex.sport.R.string.betting_slip_error_submit;
    public static final int betting_slip_error_suspended = reg.jaldavex.sport.R.string.betting_slip_error_suspended;
    public static final int betting_slip_error_too_many_selections = reg.jaldavex.sport.R.string.betting_slip_error_too_many_selections;
    public static final int betting_slip_error_winnings_too_big = reg.jaldavex.sport.R.string.betting_slip_error_winnings_too_big;
    public static final int betting_slip_footer_time = reg.jaldavex.sport.R.string.betting_slip_footer_time;
    /**
     * The _regulated footer time and title are separate resources from the plain
     * betting_slip_footer_time and betting_slip_footer_title. Nothing in this class chooses
     * between the two.
     */
    public static final int betting_slip_footer_time_regulated = reg.jaldavex.sport.R.string.betting_slip_footer_time_regulated;
    public static final int betting_slip_footer_title = reg.jaldavex.sport.R.string.betting_slip_footer_title;
    public static final int betting_slip_footer_title_regulated = reg.jaldavex.sport.R.string.betting_slip_footer_title_regulated;
    public static final int betting_slip_info_dialog_message = reg.jaldavex.sport.R.string.betting_slip_info_dialog_message;
    public static final int betting_slip_info_dialog_ok = reg.jaldavex.sport.R.string.betting_slip_info_dialog_ok;
    public static final int betting_slip_info_dialog_title = reg.jaldavex.sport.R.string.betting_slip_info_dialog_title;
    /**
     * The betting_slip_system_error_ fields are distinct resources from the betting_slip_error_
     * fields above. Each error text must be read through its own field.
     */
    public static final int betting_slip_system_error_combination = reg.jaldavex.sport.R.string.betting_slip_system_error_combination;
    public static final int betting_slip_system_error_default = reg.jaldavex.sport.R.string.betting_slip_system_error_default;
    public static final int betting_slip_system_error_max_selections = reg.jaldavex.sport.R.string.betting_slip_system_error_max_selections;
    public static final int betting_slip_system_error_max_stake = reg.jaldavex.sport.R.string.betting_slip_system_error_max_stake;
    public static final int betting_slip_system_error_selection = reg.jaldavex.sport.R.string.betting_slip_system_error_selection;
    public static final int betting_slip_system_error_unavailable = reg.jaldavex.sport.R.string.betting_slip_system_error_unavailable;
    public static final int betting_slip_system_info_message = reg.jaldavex.sport.R.string.betting_slip_system_info_message;
    public static final int betting_slip_system_info_title = reg.jaldavex.sport.R.string.betting_slip_system_info_title;
    /**
     * cancel is a different R entry from dialog_cancel further down, so the two can hold different
     * text and have different ids.
     */
    public static final int cancel = reg.jaldavex.sport.R.string.cancel;
    public static final int cashoutButtonLabel = reg.jaldavex.sport.R.string.cashoutButtonLabel;
    public static final int cashoutExplainMarketLabel = reg.jaldavex.sport.R.string.cashoutExplainMarketLabel;
    public static final int cashoutExplainReportContent = reg.jaldavex.sport.R.string.cashoutExplainReportContent;
    public static final int error_low_stake = reg.jaldavex.sport.R.string.error_low_stake;
    public static final int error_max_selection_lost = reg.jaldavex.sport.R.string.error_max_selection_lost;
    public static final int error_min_odds = reg.jaldavex.sport.R.string.error_min_odds;
    public static final int error_not_enough_stake = reg.jaldavex.sport.R.string.error_not_enough_stake;
    public static final int error_odds_header = reg.jaldavex.sport.R.string.error_odds_header;
    public static final int error_odds_limit = reg.jaldavex.sport.R.string.error_odds_limit;
    /**
     * Keeps a capital V while the other galsavex_ fields are lower-case. The field copies the R
     * name exactly, so the R reference must use that same spelling to compile.
     */
    public static final int galsaVex_systemSpinnerHeader = reg.jaldavex.sport.R.string.galsaVex_systemSpinnerHeader;
    public static final int galsavex_delete_all = reg.jaldavex.sport.R.string.galsavex_delete_all;
    public static final int galsavex_delete_all_message = reg.jaldavex.sport.R.string.galsavex_delete_all_message;
    public static final int galsavex_multiple_title = reg.jaldavex.sport.R.string.galsavex_multiple_title;
    public static final int galsavex_single_title = reg.jaldavex.sport.R.string.galsavex_single_title;
    public static final int galsavex_systems_title = reg.jaldavex.sport.R.string.galsavex_systems_title;
    public static final int galsavex_typesystem_choice = reg.jaldavex.sport.R.string.galsavex_typesystem_choice;
    public static final int genericErrorButton = reg.jaldavex.sport.R.string.genericErrorButton;
    public static final int genericErrorMessage = reg.jaldavex.sport.R.string.genericErrorMessage;
    public static final int genericErrorTitle = reg.jaldavex.sport.R.string.genericErrorTitle;
    /**
     * info_boost, info_cashout and info_mission read different R entries from BOOST_INFO,
     * CASHOUT_INFO and MISSION_INFO above. Swapping one field for its counterpart changes which
     * string resource is used.
     */
    public static final int info_boost = reg.jaldavex.sport.R.string.info_boost;
    public static final int info_cashout = reg.jaldavex.sport.R.string.info_cashout;
    public static final int info_mission = reg.jaldavex.sport.R.string.info_mission;
    public static final int ixriZaDefaultTitle = reg.jaldavex.sport.R.string.ixriZaDefaultTitle;
    public static final int ixriZaOddsChangedTitle = reg.jaldavex.sport.R.string.ixriZaOddsChangedTitle;
    public static final int ixriZaPrimaryButton = reg.jaldavex.sport.R.string.ixriZaPrimaryButton;
    public static final int ixriZaSecondaryButton = reg.jaldavex.sport.R.string.ixriZaSecondaryButton;
    public static final int multiplusExplainText1 = reg.jaldavex.sport.R.string.multiplusExplainText1;
    public static final int multiplusExplainText2 = reg.jaldavex.sport.R.string.multiplusExplainText2;
    public static final int multiplusGainSuffix = reg.jaldavex.sport.R.string.multiplusGainSuffix;
    public static final int multiplusInfoTitle = reg.jaldavex.sport.R.string.multiplusInfoTitle;
    /**
     * ok and okButton are separate R entries, so they need not share a value or text.
     */
    public static final int ok = reg.jaldavex.sport.R.string.ok;
    public static final int okButton = reg.jaldavex.sport.R.string.okButton;
    /**
     * submitErrorTitle and submitErrorMessage are distinct from betting_slip_error_submit.
     * genericErrorTitle, genericErrorMessage and unexpectedErrorMessage are each separate entries
     * as well.
     */
    public static final int submitErrorMessage = reg.jaldavex.sport.R.string.submitErrorMessage;
    public static final int submitErrorTitle = reg.jaldavex.sport.R.string.submitErrorTitle;
    public static final int unexpectedErrorMessage = reg.jaldavex.sport.R.string.unexpectedErrorMessage;
    /**
     * bet and bets are two resources; neither field is derived from the other.
     */
    public static final int bet = reg.jaldavex.sport.R.string.bet;
    public static final int bets = reg.jaldavex.sport.R.string.bets;
    public static final int close = reg.jaldavex.sport.R.string.close;
    public static final int contestant = reg.jaldavex.sport.R.string.contestant;
    public static final int dialog_cancel = reg.jaldavex.sport.R.string.dialog_cancel;
    public static final int dialog_confirm = reg.jaldavex.sport.R.string.dialog_confirm;
    public static final int firstPointMention = reg.jaldavex.sport.R.string.firstPointMention;
    public static final int gamePoint = reg.jaldavex.sport.R.string.gamePoint;
    public static final int liveStatusSuspended = reg.jaldavex.sport.R.string.liveStatusSuspended;
    public static final int live_status_label = reg.jaldavex.sport.R.string.live_status_label;
    public static final int marketHintLabel = reg.jaldavex.sport.R.string.marketHintLabel;
    public static final int retry = reg.jaldavex.sport.R.string.retry;
    public static final int secondPointMention = reg.jaldavex.sport.R.string.secondPointMention;
    public static final int seeLess = reg.jaldavex.sport.R.string.seeLess;
    public static final int seeMore = reg.jaldavex.sport.R.string.seeMore;
    public static final int suspended = reg.jaldavex.sport.R.string.suspended;
    public static final int textPull = reg.jaldavex.sport.R.string.textPull;
    public static final int textPush = reg.jaldavex.sport.R.string.textPush;
    public static final int textRelease = reg.jaldavex.sport.R.string.textRelease;
    public static final int urlErrorMessage = reg.jaldavex.sport.R.string.urlErrorMessage;
    public static final int urlErrorTitle = reg.jaldavex.sport.R.string.urlErrorTitle;
    public static final int oddLabel = reg.jaldavex.sport.R.string.oddLabel;
    public static final int cancelledLabel = reg.jaldavex.sport.R.string.cancelledLabel;
    /**
     * These three fields take upper-case names but read lower-case R entries: boost_info_message,
     * tooltip_boostedodd_title and tooltip_boostedodd_explanation. Searching the resources for the
     * field name finds nothing. BOOST_INFO_MESSAGE is also a different resource from BOOST_INFO.
     */
    public static final int BOOST_INFO_MESSAGE = reg.jaldavex.sport.R.string.boost_info_message;
    public static final int TOOLTIP_BOOSTEDODD_TITLE = reg.jaldavex.sport.R.string.tooltip_boostedodd_title;
    public static final int TOOLTIP_BOOSTEDODD_EXPLANATION = reg.jaldavex.sport.R.string.tooltip_boostedodd_explanation;
    public static final int dradalorInfoMessage = reg.jaldavex.sport.R.string.dradalorInfoMessage;
    public static final int freebetsLabel = reg.jaldavex.sport.R.string.freebetsLabel;
    public static final int tooltipDradalorTitle2 = reg.jaldavex.sport.R.string.tooltipDradalorTitle2;
    public static final int freebetsOnboardingText = reg.jaldavex.sport.R.string.freebetsOnboardingText;
    public static final int freebetsOnboardingText2 = reg.jaldavex.sport.R.string.freebetsOnboardingText2;
    public static final int depositMethodMbway = reg.jaldavex.sport.R.string.depositMethodMbway;
    public static final int depositMethodDefault = reg.jaldavex.sport.R.string.depositMethodDefault;
    public static final int bankTransferWithdrawalMessage = reg.jaldavex.sport.R.string.bankTransferWithdrawalMessage;
    /**
     * errorTitle, errorMessage and errorConfirm are their own resources, separate from the
     * genericError and submitError fields above.
     */
    public static final int errorTitle = reg.jaldavex.sport.R.string.errorTitle;
    public static final int errorMessage = reg.jaldavex.sport.R.string.errorMessage;
    public static final int errorConfirm = reg.jaldavex.sport.R.string.errorConfirm;

    public static final int placeholderTitle = reg.jaldavex.sport.R.string.placeholderTitle;

    /**
     * topCompetitionsTitle and TOP_COMPETITIONS read two different R entries despite the similar
     * names.
     */
    public static final int topCompetitionsTitle = reg.jaldavex.sport.R.string.topCompetitionsTitle;
    public static final int topSportsTitle = reg.jaldavex.sport.R.string.topSportsTitle;
    public static final int TOP_COMPETITIONS = reg.jaldavex.sport.R.string.TOP_COMPETITIONS;

    public static final int filter_other = reg.jaldavex.sport.R.string.filter_other;
    /**
     * Has no resource of its own; it reads R.string.close, the same entry as the close field. Both
     * fields therefore hold one id, and editing that string changes the text reached through
     * either field.
     */
    public static final int infoTooltipButton = reg.jaldavex.sport.R.string.close;
}
