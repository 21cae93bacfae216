/*
 * Gives string ids from R.string under their resource names, in three blocks: a system bet label,
 * a name-sorted block of cds_ and period labels, and three point labels. Most period labels come
 * in pairs, a long id and one ending in _short, and a few have no short form. The private
 * constructor leaves only static reads.
 */
package resources;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class StringIds {
    private StringIds() {
    }

    /**
     * Kept before the sorted block and not part of it.
     */
    public static final int system_bet_label = R.string.system_bet_label;

    /**
     * From here to period_third_set_short the fields are sorted by name. A _short id can therefore
     * sit away from its long one, as period_end_extra_time_short does after both numbered
     * extra-time pairs.
     */
    public static final int cds_ended = R.string.cds_ended;
    public static final int cds_started = R.string.cds_started;
    public static final int cds_suspended = R.string.cds_suspended;
    /**
     * period_end_ ids cover extra time (plain, 1 and 2), hockey periods one and two, quarters one
     * to four and regular time. No sets, halves or penalty shootout have a period_end_ id.
     */
    public static final int period_end_extra_time = R.string.period_end_extra_time;
    public static final int period_end_extra_time_1 = R.string.period_end_extra_time_1;
    public static final int period_end_extra_time_1_short = R.string.period_end_extra_time_1_short;
    public static final int period_end_extra_time_2 = R.string.period_end_extra_time_2;
    public static final int period_end_extra_time_2_short = R.string.period_end_extra_time_2_short;
    /**
     * Short form of period_end_extra_time, placed after the numbered pairs by the name sort.
     */
    public static final int period_end_extra_time_short = R.string.period_end_extra_time_short;
    public static final int period_end_first_period_hockey = R.string.period_end_first_period_hockey;
    public static final int period_end_first_period_hockey_short = R.string.period_end_first_period_hockey_short;
    public static final int period_end_first_quarter = R.string.period_end_first_quarter;
    public static final int period_end_first_quarter_short = R.string.period_end_first_quarter_short;
    public static final int period_end_fourth_quarter = R.string.period_end_fourth_quarter;
    public static final int period_end_fourth_quarter_short = R.string.period_end_fourth_quarter_short;
    /**
     * period_end_regulartime has no _short partner in this class; the same holds for
     * period_regulartime.
     */
    public static final int period_end_regulartime = R.string.period_end_regulartime;
    public static final int period_end_second_period_hockey = R.string.period_end_second_period_hockey;
    public static final int period_end_second_period_hockey_short = R.string.period_end_second_period_hockey_short;
    public static final int period_end_second_quarter = R.string.period_end_second_quarter;
    public static final int period_end_second_quarter_short = R.string.period_end_second_quarter_short;
    public static final int period_end_third_quarter = R.string.period_end_third_quarter;
    public static final int period_end_third_quarter_short = R.string.period_end_third_quarter_short;
    /**
     * period_ ids cover extra time (plain, 1 to 5, first and second half, hockey), sets one to
     * five, halves, half time, hockey periods one to three, quarters one to four, penalty shootout
     * and regular time.
     */
    public static final int period_extra_time = R.string.period_extra_time;
    public static final int period_extra_time_1 = R.string.period_extra_time_1;
    public static final int period_extra_time_1_short = R.string.period_extra_time_1_short;
    public static final int period_extra_time_2 = R.string.period_extra_time_2;
    public static final int period_extra_time_2_short = R.string.period_extra_time_2_short;
    /**
     * Extra-time numbering goes to 5 for period_ ids but only to 2 for period_end_ ids.
     */
    public static final int period_extra_time_3 = R.string.period_extra_time_3;
    public static final int period_extra_time_3_short = R.string.period_extra_time_3_short;
    public static final int period_extra_time_4 = R.string.period_extra_time_4;
    public static final int period_extra_time_4_short = R.string.period_extra_time_4_short;
    public static final int period_extra_time_5 = R.string.period_extra_time_5;
    public static final int period_extra_time_5_short = R.string.period_extra_time_5_short;
    public static final int period_extra_time_first_half = R.string.period_extra_time_first_half;
    public static final int period_extra_time_first_half_short = R.string.period_extra_time_first_half_short;
    public static final int period_extra_time_hockey = R.string.period_extra_time_hockey;
    public static final int period_extra_time_hockey_short = R.string.period_extra_time_hockey_short;
    public static final int period_extra_time_second_half = R.string.period_extra_time_second_half;
    public static final int period_extra_time_second_half_short = R.string.period_extra_time_second_half_short;
    public static final int period_extra_time_short = R.string.period_extra_time_short;
    /**
     * Sets are sorted by their ordinal word, so fifth, first, fourth, second and third lie apart;
     * check each ordinal when adding one.
     */
    public static final int period_fifth_set = R.string.period_fifth_set;
    public static final int period_fifth_set_short = R.string.period_fifth_set_short;
    public static final int period_first_half = R.string.period_first_half;
    public static final int period_first_half_short = R.string.period_first_half_short;
    public static final int period_first_period_hockey = R.string.period_first_period_hockey;
    public static final int period_first_period_hockey_short = R.string.period_first_period_hockey_short;
    public static final int period_first_quarter = R.string.period_first_quarter;
    public static final int period_first_quarter_short = R.string.period_first_quarter_short;
    public static final int period_first_set = R.string.period_first_set;
    public static final int period_first_set_short = R.string.period_first_set_short;
    public static final int period_fourth_quarter = R.string.period_fourth_quarter;
    public static final int period_fourth_quarter_short = R.string.period_fourth_quarter_short;
    public static final int period_fourth_set = R.string.period_fourth_set;
    public static final int period_fourth_set_short = R.string.period_fourth_set_short;
    /**
     * period_half_time sits between the fourth set and the penalty shootout because of the name
     * sort, not beside the halves.
     */
    public static final int period_half_time = R.string.period_half_time;
    public static final int period_half_time_short = R.string.period_half_time_short;
    /**
     * Penalty shootout has long and short ids under period_ but none under period_end_.
     */
    public static final int period_penaltyshootout = R.string.period_penaltyshootout;
    public static final int period_penaltyshootout_short = R.string.period_penaltyshootout_short;
    /**
     * Like period_end_regulartime, this long id has no _short pair; these two are the only
     * unpaired period ids.
     */
    public static final int period_regulartime = R.string.period_regulartime;
    public static final int period_second_half = R.string.period_second_half;
    public static final int period_second_half_short = R.string.period_second_half_short;
    public static final int period_second_period_hockey = R.string.period_second_period_hockey;
    public static final int period_second_period_hockey_short = R.string.period_second_period_hockey_short;
    public static final int period_second_quarter = R.string.period_second_quarter;
    public static final int period_second_quarter_short = R.string.period_second_quarter_short;
    public static final int period_second_set = R.string.period_second_set;
    public static final int period_second_set_short = R.string.period_second_set_short;
    /**
     * The third hockey period has a period_ id but no period_end_ id; the period_end_ ids stop at
     * the second.
     */
    public static final int period_third_period_hockey = R.string.period_third_period_hockey;
    public static final int period_third_period_hockey_short = R.string.period_third_period_hockey_short;
    public static final int period_third_quarter = R.string.period_third_quarter;
    public static final int period_third_quarter_short = R.string.period_third_quarter_short;
    public static final int period_third_set = R.string.period_third_set;
    public static final int period_third_set_short = R.string.period_third_set_short;

    /**
     * These three are outside the sorted block, so they follow no name order.
     */
    public static final int point_label = R.string.point_label;
    public static final int tie_break_label = R.string.tie_break_label;
    public static final int super_tie_break_label = R.string.super_tie_break_label;
}
