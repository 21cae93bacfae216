/*
 * Lists the period phases a scoreboard can be in and turns a phase plus an elapsed time into
 * display text. Each entry has a wire value and optional long and short label resource ids.
 * resolveIdText picks one of those ids by TimerType and resolves it through the ResourceProvider.
 * timerValue chooses a format per group of phases: break and end phases show only their label,
 * sets show hours and minutes, play phases show minutes, and None shows a bare time. hasTime
 * decides whether a time value is shown at all.
 */
package com.jaldavex.scoreboard.domain

import app.ui2.ResourceProvider
import com.jaldavex.sdk.extension.formatHours
import com.jaldavex.sdk.extension.formatMinutes
import com.jaldavex.sdk.extension.formatSeconds
import com.jaldavex.sdk.extension.getRemainingMinutes
import com.jaldavex.sdk.extension.toMinutes
import resources.StringIds

/**
 * value is the exact string that String.fromValue matches. longId and shortId are nullable, so an
 * entry may lack a label, and resolveIdText then returns null.
 */
enum class PeriodType(
    val value: String,
    private val longId: Int? = null,
    private val shortId: Int? = null
) {
    /**
     * None is the only entry without label ids, so under either timer type it resolves to no
     * label.
     */
    None("None"),
    FirstHalf("FirstHalf", StringIds.period_first_half, StringIds.period_first_half_short),
    SecondHalf("SecondHalf", StringIds.period_second_half, StringIds.period_second_half_short),
    ExtraTime("ExtraTime", StringIds.period_extra_time, StringIds.period_extra_time_short),
    PenaltyShootout(
        "PenaltyShootout", StringIds.period_penaltyshootout, StringIds.period_penaltyshootout_short
    ),
    HalfTime("HalfTime", StringIds.period_half_time, StringIds.period_half_time_short),
    EndOfRegularTime("EndOfRegularTime", StringIds.period_end_regulartime, StringIds.period_regulartime),

    ExtraTimeFirstHalf(
        "ExtraTimeFirstHalf",
        StringIds.period_extra_time_first_half,
        StringIds.period_extra_time_first_half_short
    ),
    ExtraTimeSecondHalf(
        "ExtraTimeSecondHalf",
        StringIds.period_extra_time_second_half,
        StringIds.period_extra_time_second_half_short
    ),
    EndOfExtraTime("EndOfExtraTime", StringIds.period_end_extra_time, StringIds.period_end_extra_time_short),

    EndOfExtraTime1("EndOfExtraTime1", StringIds.period_end_extra_time_1, StringIds.period_end_extra_time_1_short),
    EndOfExtraTime2("EndOfExtraTime2", StringIds.period_end_extra_time_2, StringIds.period_end_extra_time_2_short),
    ExtraTime1("ExtraTime1", StringIds.period_extra_time_1, StringIds.period_extra_time_1_short),
    ExtraTime2("ExtraTime2", StringIds.period_extra_time_2, StringIds.period_extra_time_2_short),

    ExtraTime3("ExtraTime3", StringIds.period_extra_time_3, StringIds.period_extra_time_3_short),
    ExtraTime4("ExtraTime4", StringIds.period_extra_time_4, StringIds.period_extra_time_4_short),
    ExtraTime5("ExtraTime5", StringIds.period_extra_time_5, StringIds.period_extra_time_5_short),

    FirstSet("FirstSet", StringIds.period_first_set, StringIds.period_first_set_short),
    SecondSet("SecondSet", StringIds.period_second_set, StringIds.period_second_set_short),
    ThirdSet("ThirdSet", StringIds.period_third_set, StringIds.period_third_set_short),
    FourthSet("FourthSet", StringIds.period_fourth_set, StringIds.period_fourth_set_short),
    FifthSet("FifthSet", StringIds.period_fifth_set, StringIds.period_fifth_set_short),

    FirstPeriodHockey(
        "FirstPeriodHockey",
        StringIds.period_first_period_hockey,
        StringIds.period_first_period_hockey_short
    ),
    SecondPeriodHockey(
        "SecondPeriodHockey",
        StringIds.period_second_period_hockey,
        StringIds.period_second_period_hockey_short
    ),
    ThirdPeriodHockey(
        "ThirdPeriodHockey",
        StringIds.period_third_period_hockey,
        StringIds.period_third_period_hockey_short
    ),
    ExtraTimeHockey("ExtraTimeHockey", StringIds.period_extra_time_hockey, StringIds.period_extra_time_hockey_short),
    EndOfFirstPeriodHockey("EndOfFirstPeriodHockey", StringIds.period_end_first_period_hockey, StringIds.period_end_first_period_hockey_short),
    EndOfSecondPeriodHockey(
        "EndOfSecondPeriodHockey",
        StringIds.period_end_second_period_hockey,
        StringIds.period_end_second_period_hockey_short
    ),

    FirstQuarter("FirstQuarter", StringIds.period_first_quarter, StringIds.period_first_quarter_short),
    SecondQuarter(
        "SecondQuarter",
        StringIds.period_second_quarter,
        StringIds.period_second_quarter_short
    ),
    ThirdQuarter("ThirdQuarter", StringIds.period_third_quarter, StringIds.period_third_quarter_short),
    FourthQuarter(
        "FourthQuarter",
        StringIds.period_fourth_quarter,
        StringIds.period_fourth_quarter_short
    ),
    EndOfFirstQuarter("EndOfFirstQuarter", StringIds.period_end_first_quarter, StringIds.period_end_first_quarter_short),
    EndOfSecondQuarter(
        "EndOfSecondQuarter",
        StringIds.period_end_second_quarter,
        StringIds.period_end_second_quarter_short
    ),
    EndOfThirdQuarter(
        "EndOfThirdQuarter",
        StringIds.period_end_third_quarter,
        StringIds.period_end_third_quarter_short
    ),
    EndOfFourthQuarter(
        "EndOfFourthQuarter",
        StringIds.period_end_fourth_quarter,
        StringIds.period_end_fourth_quarter_short
    ),
    ;

    /**
     * Every labelled branch of timerValue uses this, so a missing id becomes an empty string
     * inside the built text rather than null.
     */
    private fun textOrEmpty(resourceProvider: ResourceProvider, timerType: TimerType): String {
        return resolveIdText(resourceProvider, timerType) ?: ""
    }

    /**
     * -1 means there is no time to show. The break and end phases listed here report no time
     * whatever is passed, and any entry added later falls into else.
     */
    private fun hasTime(time: Long): Boolean {
        return when (this) {
            HalfTime,
            PenaltyShootout,
            EndOfExtraTime,
            EndOfExtraTime1,
            EndOfExtraTime2,
            EndOfRegularTime,
            EndOfFirstPeriodHockey,
            EndOfSecondPeriodHockey,
            EndOfFirstQuarter,
            EndOfSecondQuarter,
            EndOfThirdQuarter,
            EndOfFourthQuarter -> false
            else -> time != -1L
        }
    }

    /**
     * Takes shortId for TimerType.Short and longId for TimerType.Long, and calls the provider only
     * when that id is present. For example, None with either type returns null without touching
     * the provider.
     */
    fun resolveIdText(resourceProvider: ResourceProvider, timerType: TimerType): String? {
        val resolvedId = when (timerType) {
            TimerType.Short -> shortId
            TimerType.Long -> longId
        }
        return resolvedId?.let { resourceProvider.getString(resolvedId) }
    }

    /**
     * The when has no else, so a new PeriodType entry will not compile until it is placed in one
     * of these groups. In the set and play groups, a null or -1 time drops the time part. The
     * label alone is then returned when shouldDisplayPeriodIndicator is true, otherwise an empty
     * string.
     */
    fun timerValue(
        resourceProvider: ResourceProvider,
        time: Long?,
        timerType: TimerType,
        periodFullTime: Int? = null,
        shouldDisplaySeconds: Boolean = false,
        shouldDisplayPeriodIndicator : Boolean = true
    ): String? = when (this) {
        // Break and end phases ignore time, seconds and the indicator flag. They always return
        // just their label, even when shouldDisplayPeriodIndicator is false.
        HalfTime, PenaltyShootout, EndOfExtraTime, EndOfExtraTime1, EndOfExtraTime2, EndOfRegularTime,
        EndOfFirstPeriodHockey, EndOfSecondPeriodHockey,
        EndOfFirstQuarter, EndOfSecondQuarter, EndOfThirdQuarter, EndOfFourthQuarter
        -> textOrEmpty(
            resourceProvider, timerType
        )
        FirstSet, SecondSet, ThirdSet, FourthSet, FifthSet
           -> {
            StringBuilder().apply {
                if (time != null && hasTime(time)) {
                    append("${time.formatHours()}:${time.formatMinutes()}")
                    if (shouldDisplaySeconds) append(":${time.formatSeconds()}")
                    // The separator is written only after a time, so a missing time never leaves a
                    // leading " - " before the set label.
                    if (shouldDisplayPeriodIndicator) append(" - ")
                }
                if (shouldDisplayPeriodIndicator) {
                    append(textOrEmpty(resourceProvider, timerType))
                }
            }.toString()
        }

        // None never shows a label, even with shouldDisplayPeriodIndicator true. It returns only
        // the formatted time, or an empty string when time is null or -1.
        None -> {
            when {
                time == null || !hasTime(time) -> {
                    ""
                }
                else -> {
                    StringBuilder().apply {
                        append("${time.formatHours()}:${time.formatMinutes()}")
                        if (shouldDisplaySeconds) append(":${time.formatSeconds()}")
                    }.toString()
                }
            }
        }
        FirstHalf, SecondHalf, ExtraTime, ExtraTimeFirstHalf, ExtraTimeSecondHalf, ExtraTime1,
        ExtraTime2, ExtraTime3, ExtraTime4, ExtraTime5, ExtraTimeHockey
          -> {
            StringBuilder().apply {
                if (time != null && hasTime(time)) {
                    when {
                        // periodFullTime is multiplied by 60 before the comparison, so with 45 the
                        // threshold is 2700. A time of 2800 renders as 45+ followed by
                        // getRemainingMinutes(2800, 45), while 2700 or less falls to the plain
                        // minute count. A null periodFullTime always takes the plain branch.
                        periodFullTime != null && time > periodFullTime * 60 -> {
                            append("${periodFullTime}+${getRemainingMinutes(time, periodFullTime)}")
                        }
                        else -> {
                            append(time.toMinutes().toString())
                        }
                    }
                    // The apostrophe and the seconds are alternatives: with shouldDisplaySeconds
                    // the minute value gets ":seconds" and no apostrophe.
                    if (!shouldDisplaySeconds) {
                        append("'")
                    }else{
                        append(":${time.formatSeconds()}")
                    }
                    if (shouldDisplayPeriodIndicator) {
                        append(" - ")
                    }
                }
                if (shouldDisplayPeriodIndicator) {
                    append(textOrEmpty(resourceProvider, timerType))
                }
            }.toString()
        }

        // Quarters and hockey periods show only the plain minute count with no added-time split,
        // even when periodFullTime is passed.
        FirstQuarter, SecondQuarter, ThirdQuarter, FourthQuarter,FirstPeriodHockey, SecondPeriodHockey,
        ThirdPeriodHockey
            -> {
            StringBuilder().apply {
                if (time != null && hasTime(time)) {
                    append("${time.toMinutes()}")
                    when {
                        shouldDisplaySeconds -> append(":${time.formatSeconds()}")
                        else -> append("'")
                    }
                    if (shouldDisplayPeriodIndicator) append(" - ")
                }
                if (shouldDisplayPeriodIndicator) {
                    append(textOrEmpty(resourceProvider, timerType))
                }
            }.toString()
        }
    }
}
