/*
 * Translates a numeric period type id into three parallel forms: a start id from PeriodIds, an end
 * id from PeriodIds, and a PeriodType. Each of the three static methods is a self-contained switch
 * over the same 35 ids, and each id gets a start/end pair and a PeriodType with matching names.
 * For example, 33342 gives THIRD_SET_START, THIRD_SET_END and PeriodType.ThirdSet. The methods
 * share no state and can be called in any order. Ids outside the set fall back to 0 for the two
 * int methods and to PeriodType.None for the enum.
 */
package app.period.mapping;

import com.jaldavex.scoreboard.domain.PeriodType;

import match.prompt.PeriodIds;

@Deprecated
public class PeriodMapper {

    /**
     * Returns the PeriodIds start constant for a listed id; for example, 15494 gives
     * FIRST_HALF_START. Any other value, including 0 and negatives, falls out of the switch and
     * returns 0.
     */
    @Deprecated
    public static int toPeriodStartId(int bbgapiPeriodTypeId) {
        // Case order carries no meaning because every case returns. A repeated case label would
        // not compile, so each id can map to just one result.
        switch (bbgapiPeriodTypeId) {
            case 15495: //"Half Time"
                return PeriodIds.HALF_TIME_START;
            case 15491: // "Extra Time"
                return PeriodIds.EXTRA_TIME_START;
            // 1483928 is the one seven-digit id and maps to the hockey extra-time constant,
            // separate from EXTRA_TIME_START for 15491.
            case 1483928:
                return PeriodIds.EXTRA_TIME_HOCKEY_START;
            case 15498: // "Shoot Out"
                return PeriodIds.PENALTY_SHOOTOUT_START;
            case 15492: // "End of Extra Time"
                return PeriodIds.END_OF_EXTRA_TIME_START;
            case 15494: //"First Half"
                return PeriodIds.FIRST_HALF_START;
            case 15500:
                return PeriodIds.SECOND_HALF_START;
            case 15493: // "End of Regular Time"
                return PeriodIds.END_OF_REGULAR_TIME_START;
            // 191599 to 191602 are consecutive and map in order to the ends of the first through
            // fourth quarter. 138659 to 138662 below map to the quarters themselves.
            case 191599:
                return PeriodIds.END_OF_FIRST_QUARTER_START;//"End of 1st Quarter"
            case 191600:
                return PeriodIds.END_OF_SECOND_QUARTER_START;//"End of 2nd Quarter"
            case 191601:
                return PeriodIds.END_OF_THIRD_QUARTER_START;//"End of 3rd Quarter"
            case 191602:
                return PeriodIds.END_OF_FOURTH_QUARTER_START;//"End of 4th Quarter"
            case 138659:
                return PeriodIds.FIRST_QUARTER_START;//"1st Quarter"
            case 138660:
                return PeriodIds.SECOND_QUARTER_START;//"2nd Quarter"
            case 138661:
                return PeriodIds.THIRD_QUARTER_START;//"3rd Quarter"
            case 138662:
                return PeriodIds.FOURTH_QUARTER_START;//"4th Quarter"
            // 157120 to 157122 map to the three hockey periods and 157123 to 157127 to the five
            // numbered extra times. The cases are interleaved with 158656, 158657, 193059 and
            // 193060, so a mapping is found by id value rather than by position.
            case 157120:
                return PeriodIds.FIRST_PERIOD_HOCKEY_START;
            case 157121:
                return PeriodIds.SECOND_PERIOD_HOCKEY_START;
            case 157122:
                return PeriodIds.THIRD_PERIOD_HOCKEY_START;
            case 157123:
                return PeriodIds.EXTRA_TIME_1_START;
            case 157124:
                return PeriodIds.EXTRA_TIME_2_START;
            case 158656:
                return PeriodIds.END_OF_FIRST_PERIOD_HOCKEY_START;
            case 158657:
                return PeriodIds.END_OF_SECOND_PERIOD_HOCKEY_START;
            case 157125:
                return PeriodIds.EXTRA_TIME_3_START;
            case 193059:
                return PeriodIds.END_OF_EXTRA_TIME_1_START;
            case 157126:
                return PeriodIds.EXTRA_TIME_4_START;
            case 193060:
                return PeriodIds.END_OF_EXTRA_TIME_2_START;
            case 157127:
                return PeriodIds.EXTRA_TIME_5_START;
            case 634627:
                return PeriodIds.EXTRA_TIME_FIRST_HALF_START;
            case 634628:
                return PeriodIds.EXTRA_TIME_SECOND_HALF_START;
            case 33340:
                return PeriodIds.FIRST_SET_START;
            case 33341:
                return PeriodIds.SECOND_SET_START;
            case 33342:
                return PeriodIds.THIRD_SET_START;
            case 33343:
                return PeriodIds.FOURTH_SET_START;
            case 33344:
                return PeriodIds.FIFTH_SET_START;
        }
        // Reached only when no case matched. For example, 15499 lies between the listed 15498 and
        // 15500 but is not itself listed, so toPeriodStartId(15499) returns 0.
        return 0;
    }

    /**
     * Mirrors toPeriodStartId with the same 35 ids in the same order, returning the matching END
     * constant; for example, 15498 gives PENALTY_SHOOTOUT_END. An id added to one of the three
     * methods needs adding to the other two to keep the start, end and type lookups in step.
     */
    @Deprecated
    public static int toPeriodEndId(int bbgapiPeriodTypeId) {
        switch (bbgapiPeriodTypeId) {
            case 15495: // "Half Time"
                return PeriodIds.HALF_TIME_END;
            case 15491: // "Extra Time"
                return PeriodIds.EXTRA_TIME_END;
            case 1483928:
                return PeriodIds.EXTRA_TIME_HOCKEY_END;
            case 15498: // "Shoot Out"
                return PeriodIds.PENALTY_SHOOTOUT_END;
            case 15492: // "End of Extra Time"
                return PeriodIds.END_OF_EXTRA_TIME_END;
            case 15494: //"First Half"
                return PeriodIds.FIRST_HALF_END;
            case 15500:
                return PeriodIds.SECOND_HALF_END;
            case 15493: // "End of Regular Time"
                return PeriodIds.END_OF_REGULAR_TIME_END;
            case 191599:
                return PeriodIds.END_OF_FIRST_QUARTER_END;//"End of 1st Quarter"
            case 191600:
                return PeriodIds.END_OF_SECOND_QUARTER_END;//"End of 2nd Quarter"
            case 191601:
                return PeriodIds.END_OF_THIRD_QUARTER_END;//"End of 3rd Quarter"
            case 191602:
                return PeriodIds.END_OF_FOURTH_QUARTER_END;//"End of 4th Quarter"
            case 138659:
                return PeriodIds.FIRST_QUARTER_END;//"1st Quarter"
            case 138660:
                return PeriodIds.SECOND_QUARTER_END;//"2nd Quarter"
            case 138661:
                return PeriodIds.THIRD_QUARTER_END;//"3rd Quarter"
            case 138662:
                return PeriodIds.FOURTH_QUARTER_END;//"4th Quarter"
            case 157120:
                return PeriodIds.FIRST_PERIOD_HOCKEY_END;
            case 157121:
                return PeriodIds.SECOND_PERIOD_HOCKEY_END;
            case 157122:
                return PeriodIds.THIRD_PERIOD_HOCKEY_END;
            case 157123:
                return PeriodIds.EXTRA_TIME_1_END;
            case 157124:
                return PeriodIds.EXTRA_TIME_2_END;
            case 158656:
                return PeriodIds.END_OF_FIRST_PERIOD_HOCKEY_END;
            case 158657:
                return PeriodIds.END_OF_SECOND_PERIOD_HOCKEY_END;
            case 157125:
                return PeriodIds.EXTRA_TIME_3_END;
            case 193059:
                return PeriodIds.END_OF_EXTRA_TIME_1_END;
            case 157126:
                return PeriodIds.EXTRA_TIME_4_END;
            case 193060:
                return PeriodIds.END_OF_EXTRA_TIME_2_END;
            case 157127:
                return PeriodIds.EXTRA_TIME_5_END;
            case 634627:
                return PeriodIds.EXTRA_TIME_FIRST_HALF_END;
            case 634628:
                return PeriodIds.EXTRA_TIME_SECOND_HALF_END;
            case 33340:
                return PeriodIds.FIRST_SET_END;
            case 33341:
                return PeriodIds.SECOND_SET_END;
            case 33342:
                return PeriodIds.THIRD_SET_END;
            case 33343:
                return PeriodIds.FOURTH_SET_END;
            case 33344:
                return PeriodIds.FIFTH_SET_END;
        }
        // Same 0 fallback as toPeriodStartId. Since both cover the same ids, for any input the two
        // lookups either both hit or both return 0.
        return 0;
    }

    /**
     * Maps an id to its PeriodType. The cases are grouped differently from the two int methods:
     * the numbered extra times sit together, and the sets come before the extra-time halves. They
     * still cover the same 35 ids with matching names; for example, 634628 gives
     * ExtraTimeSecondHalf.
     */
    @Deprecated
    public static PeriodType toPeriodType(int bbgapiPeriodTypeId) {
        switch (bbgapiPeriodTypeId){
            case 15495: // "Half Time"
                return PeriodType.HalfTime;
            case 15491: // "Extra Time"
                return PeriodType.ExtraTime;
            case 1483928:
                return PeriodType.ExtraTimeHockey;
            case 15498: // "Shoot Out"
                return PeriodType.PenaltyShootout;
            case 15492: // "End of Extra Time"
                return PeriodType.EndOfExtraTime;
            case 15494: //"First Half"
                return PeriodType.FirstHalf;
            case 15500:
                return PeriodType.SecondHalf;
            case 15493: // "End of Regular Time"
                return PeriodType.EndOfRegularTime;
            case 191599:
                return PeriodType.EndOfFirstQuarter;//"End of First Quarter"
            case 191600:
                return PeriodType.EndOfSecondQuarter;//"End of Second Quarter"
            case 191601:
                return PeriodType.EndOfThirdQuarter;//"End of Third Quarter"
            case 191602:
                return PeriodType.EndOfFourthQuarter;//"End of Fourth Quarter"
            case 138659:
                return PeriodType.FirstQuarter;//"First Quarter"
            case 138660:
                return PeriodType.SecondQuarter;//"Second Quarter"
            case 138661:
                return PeriodType.ThirdQuarter;//"Third Quarter"
            case 138662:
                return PeriodType.FourthQuarter;//"Fourth Quarter"
            case 157120:
                return PeriodType.FirstPeriodHockey;
            case 157121:
                return PeriodType.SecondPeriodHockey;
            case 157122:
                return PeriodType.ThirdPeriodHockey;
            case 157123:
                return PeriodType.ExtraTime1;
            case 157124:
                return PeriodType.ExtraTime2;
            case 157125:
                return PeriodType.ExtraTime3;
            case 157126:
                return PeriodType.ExtraTime4;
            case 157127:
                return PeriodType.ExtraTime5;
            case 158656:
                return PeriodType.EndOfFirstPeriodHockey;
            case 158657:
                return PeriodType.EndOfSecondPeriodHockey;
            case 193059:
                return PeriodType.EndOfExtraTime1;
            case 193060:
                return PeriodType.EndOfExtraTime2;
            case 33340:
                return PeriodType.FirstSet;
            case 33341:
                return PeriodType.SecondSet;
            case 33342:
                return PeriodType.ThirdSet;
            case 33343:
                return PeriodType.FourthSet;
            case 33344:
                return PeriodType.FifthSet;
            case 634627:
                return PeriodType.ExtraTimeFirstHalf;
            case 634628:
                return PeriodType.ExtraTimeSecondHalf;

            // Unlike the int methods, the miss case is an explicit default returning
            // PeriodType.None rather than a value after the switch. So 0, negatives and unlisted
            // ids such as 15499 all give None.
            default:
                return PeriodType.None;
        }
    }

}
