/*
 * Parcels a team's yellow and red card counts as two ints, yellow first.
 */
package com.jaldavex.scoreboard.domain

import android.os.Parcel
import android.os.Parcelable

data class ScoreboardTeamCard(
    val yellowCount: Int,
    val redCount: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(yellowCount)
        writeInt(redCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScoreboardTeamCard> = object :
            Parcelable.Creator<ScoreboardTeamCard> {
            override fun createFromParcel(parcel: Parcel): ScoreboardTeamCard = with(parcel) {
                // Both reads are readInt, so the layout cannot detect a swap: the first argument
                // must stay yellowCount and the second redCount, as in writeToParcel.
                ScoreboardTeamCard(
                    readInt(),
                    readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ScoreboardTeamCard>(size)
        }

    }
}
