/*
 * Parcels a goal scorer as an optional name followed by a count-prefixed list of goals. Each goal
 * is written and read by ScoreboardScorerGoal's own parcel code.
 */
package com.jaldavex.scoreboard.domain

import android.os.Parcel
import android.os.Parcelable

data class ScoreboardGoalScorer(
    val name: String? = null,
    val goals: List<ScoreboardScorerGoal> = emptyList()
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(name)

        // The count tells the reader how many goal records follow. For two goals the parcel holds
        // the name, then 2, then two goal records; an empty list writes 0 and reads back as an
        // empty list.
        writeInt(goals.size)
        goals.forEach { it.writeToParcel(this, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScoreboardGoalScorer> = object :
            Parcelable.Creator<ScoreboardGoalScorer> {
            override fun createFromParcel(parcel: Parcel): ScoreboardGoalScorer {
                val name = parcel.readString()
                val goalsSize = parcel.readInt()
                val goals = ArrayList<ScoreboardScorerGoal>(goalsSize)
                repeat(goalsSize) {
                    goals += ScoreboardScorerGoal.CREATOR.createFromParcel(parcel)
                }
                return ScoreboardGoalScorer(name, goals)
            }

            override fun newArray(size: Int) = arrayOfNulls<ScoreboardGoalScorer>(size)
        }

    }
}
