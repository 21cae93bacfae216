/*
 * Gives the match page's period and event labels fixed names: 35 period pairs, each with an _END
 * and a _START string id, followed by five match labels. Most pairs follow one pattern: the full
 * string for _END, and that name plus _short for _START. For example, FIRST_SET_END is
 * period_first_set and FIRST_SET_START is period_first_set_short. The constants are sorted
 * alphabetically, not in match order, so each pair's _END line comes before its _START line.
 */
package match.prompt;

import reg.jaldavex.sport.R;

/**
 * Holder of the string resource ids of the match page's periods and labels. A period has two
 * labels: *_START is the short one (light scoreboards), *_END the full one (full scoreboards), the
 * same pair as scoreboard.domain.PeriodType's.
 */
public final class PeriodIds {
    /**
     * Private constructor: only static constants live here, so the class can't be instantiated
     * from outside.
     */
    private PeriodIds() {
    }

    /**
     * END_OF_ pairs point at period_end_ strings. They exist for extra time 1 and 2, plain extra
     * time, hockey periods 1 and 2, quarters 1 to 4, and regular time. Hockey period 3, the sets,
     * the halves, the penalty shootout, the extra-time halves and extra time 3 to 5 have no
     * END_OF_ pair here.
     */
    public static final int END_OF_EXTRA_TIME_1_END = R.string.period_end_extra_time_1;
    public static final int END_OF_EXTRA_TIME_1_START = R.string.period_end_extra_time_1_short;
    public static final int END_OF_EXTRA_TIME_2_END = R.string.period_end_extra_time_2;
    public static final int END_OF_EXTRA_TIME_2_START = R.string.period_end_extra_time_2_short;
    public static final int END_OF_EXTRA_TIME_END = R.string.period_end_extra_time;
    public static final int END_OF_EXTRA_TIME_START = R.string.period_end_extra_time_short;
    public static final int END_OF_FIRST_PERIOD_HOCKEY_END = R.string.period_end_first_period_hockey;
    public static final int END_OF_FIRST_PERIOD_HOCKEY_START = R.string.period_end_first_period_hockey_short;
    public static final int END_OF_FIRST_QUARTER_END = R.string.period_end_first_quarter;
    public static final int END_OF_FIRST_QUARTER_START = R.string.period_end_first_quarter_short;
    public static final int END_OF_FOURTH_QUARTER_END = R.string.period_end_fourth_quarter;
    public static final int END_OF_FOURTH_QUARTER_START = R.string.period_end_fourth_quarter_short;
    public static final int END_OF_REGULAR_TIME_END = R.string.period_end_regulartime;
    public static final int END_OF_REGULAR_TIME_START = R.string.period_regulartime;
    public static final int END_OF_SECOND_PERIOD_HOCKEY_END = R.string.period_end_second_period_hockey;
    public static final int END_OF_SECOND_PERIOD_HOCKEY_START = R.string.period_end_second_period_hockey_short;
    public static final int END_OF_SECOND_QUARTER_END = R.string.period_end_second_quarter;
    public static final int END_OF_SECOND_QUARTER_START = R.string.period_end_second_quarter_short;
    public static final int END_OF_THIRD_QUARTER_END = R.string.period_end_third_quarter;
    public static final int END_OF_THIRD_QUARTER_START = R.string.period_end_third_quarter_short;
    /**
     * Extra time has five numbered pairs, 1 to 5, alongside the unnumbered EXTRA_TIME pair, the
     * two extra-time halves and a hockey variant.
     */
    public static final int EXTRA_TIME_1_END = R.string.period_extra_time_1;
    public static final int EXTRA_TIME_1_START = R.string.period_extra_time_1_short;
    public static final int EXTRA_TIME_2_END = R.string.period_extra_time_2;
    public static final int EXTRA_TIME_2_START = R.string.period_extra_time_2_short;
    public static final int EXTRA_TIME_3_END = R.string.period_extra_time_3;
    public static final int EXTRA_TIME_3_START = R.string.period_extra_time_3_short;
    public static final int EXTRA_TIME_4_END = R.string.period_extra_time_4;
    public static final int EXTRA_TIME_4_START = R.string.period_extra_time_4_short;
    public static final int EXTRA_TIME_5_END = R.string.period_extra_time_5;
    public static final int EXTRA_TIME_5_START = R.string.period_extra_time_5_short;
    /**
     * Alphabetical order splits EXTRA_TIME_END from its EXTRA_TIME_START partner: the _START line
     * comes after the extra-time halves and hockey pairs.
     */
    public static final int EXTRA_TIME_END = R.string.period_extra_time;
    public static final int EXTRA_TIME_FIRST_HALF_END = R.string.period_extra_time_first_half;
    public static final int EXTRA_TIME_FIRST_HALF_START = R.string.period_extra_time_first_half_short;
    public static final int EXTRA_TIME_HOCKEY_END = R.string.period_extra_time_hockey;
    public static final int EXTRA_TIME_HOCKEY_START = R.string.period_extra_time_hockey_short;
    public static final int EXTRA_TIME_SECOND_HALF_END = R.string.period_extra_time_second_half;
    public static final int EXTRA_TIME_SECOND_HALF_START = R.string.period_extra_time_second_half_short;
    public static final int EXTRA_TIME_START = R.string.period_extra_time_short;
    /**
     * The set pairs run from FIRST_SET to FIFTH_SET, five in all, and their ordinal names spread
     * them across the list.
     */
    public static final int FIFTH_SET_END = R.string.period_fifth_set;
    public static final int FIFTH_SET_START = R.string.period_fifth_set_short;
    public static final int FIRST_HALF_END = R.string.period_first_half;
    public static final int FIRST_HALF_START = R.string.period_first_half_short;
    /**
     * Hockey periods have their own pairs, FIRST to THIRD_PERIOD_HOCKEY, separate from the quarter
     * and half pairs.
     */
    public static final int FIRST_PERIOD_HOCKEY_END = R.string.period_first_period_hockey;
    public static final int FIRST_PERIOD_HOCKEY_START = R.string.period_first_period_hockey_short;
    /**
     * The quarter pairs cover FIRST to FOURTH_QUARTER.
     */
    public static final int FIRST_QUARTER_END = R.string.period_first_quarter;
    public static final int FIRST_QUARTER_START = R.string.period_first_quarter_short;
    public static final int FIRST_SET_END = R.string.period_first_set;
    public static final int FIRST_SET_START = R.string.period_first_set_short;
    public static final int FOURTH_QUARTER_END = R.string.period_fourth_quarter;
    public static final int FOURTH_QUARTER_START = R.string.period_fourth_quarter_short;
    public static final int FOURTH_SET_END = R.string.period_fourth_set;
    public static final int FOURTH_SET_START = R.string.period_fourth_set_short;
    /**
     * HALF_TIME has its own pair, apart from FIRST_HALF and SECOND_HALF.
     */
    public static final int HALF_TIME_END = R.string.period_half_time;
    public static final int HALF_TIME_START = R.string.period_half_time_short;
    /**
     * The penalty shootout strings are named penaltyshootout with no underscore, unlike the
     * constant.
     */
    public static final int PENALTY_SHOOTOUT_END = R.string.period_penaltyshootout;
    public static final int PENALTY_SHOOTOUT_START = R.string.period_penaltyshootout_short;
    public static final int SECOND_HALF_END = R.string.period_second_half;
    public static final int SECOND_HALF_START = R.string.period_second_half_short;
    public static final int SECOND_PERIOD_HOCKEY_END = R.string.period_second_period_hockey;
    public static final int SECOND_PERIOD_HOCKEY_START = R.string.period_second_period_hockey_short;
    public static final int SECOND_QUARTER_END = R.string.period_second_quarter;
    public static final int SECOND_QUARTER_START = R.string.period_second_quarter_short;
    public static final int SECOND_SET_END = R.string.period_second_set;
    public static final int SECOND_SET_START = R.string.period_second_set_short;
    public static final int THIRD_PERIOD_HOCKEY_END = R.string.period_third_period_hockey;
    public static final int THIRD_PERIOD_HOCKEY_START = R.string.period_third_period_hockey_short;
    public static final int THIRD_QUARTER_END = R.string.period_third_quarter;
    public static final int THIRD_QUARTER_START = R.string.period_third_quarter_short;
    public static final int THIRD_SET_END = R.string.period_third_set;
    public static final int THIRD_SET_START = R.string.period_third_set_short;
    /**
     * The last five constants are single ids, not _END/_START pairs, and use camelCase: three
     * match_ labels and two match_market_ ones.
     */
    public static final int ownGoal = R.string.match_own_goal;
    public static final int penaltyGoal = R.string.match_penalty_goal;
    public static final int penaltyScore = R.string.match_penalty_score;
    /**
     * firstId holds the see-less market string and secondId the see-more one, in that order.
     */
    public static final int firstId = R.string.match_market_see_less;
    public static final int secondId = R.string.match_market_see_more;
}
