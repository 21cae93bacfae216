/*
 * Parcels one scored goal as four values in fixed order: the goal type name, the elapsed seconds,
 * the period type name, and the period's full length in minutes.
 */
package com.jaldavex.scoreboard.domain

import android.os.Parcel
import android.os.Parcelable

data class ScoreboardScorerGoal(
    val scoreTrait: GoalType,
    val elapsedSeconds: Int,
    val periodType: PeriodType,
    val periodFullTimeInMinute: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Enums are stored by name, so a stored name with no matching GoalType or PeriodType
        // constant makes valueOf throw IllegalArgumentException when read.
        writeString(scoreTrait.name)
        writeInt(elapsedSeconds)
        writeString(periodType.name)
        writeInt(periodFullTimeInMinute)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScoreboardScorerGoal> = object :
            Parcelable.Creator<ScoreboardScorerGoal> {
            override fun createFromParcel(parcel: Parcel): ScoreboardScorerGoal =
                with(parcel) {
                    // The argument order fixes the read order, and it must match the write order
                    // above.
                    ScoreboardScorerGoal(
                        GoalType.valueOf(readString()!!),
                        readInt(),
                        PeriodType.valueOf(readString()!!),
                        readInt()
                    )
                }

            override fun newArray(size: Int) = arrayOfNulls<ScoreboardScorerGoal>(size)
        }

    }
}
